package com.appbrain.dialog;

import android.view.View;

/**
 * The listener that gets called when the banner is dismissed.
 */
final class BannerDismissListener implements View.OnClickListener {
  final BannerOverlay overlay;

  BannerDismissListener(BannerOverlay bannerOverlay) {
    this.overlay = bannerOverlay;
  }

  @Override
  public void onClick(View v) {
    // Reports a dismissal with false. The overlay's callback must already be set.
    overlay.callback.onResult(false);
  }
}
