package com.appbrain.dialog;

import android.view.View;

/**
 * The listener that gets triggered when the banner is clicked.
 */
final class BannerAcceptListener implements View.OnClickListener {
  final BannerOverlay overlay;

  BannerAcceptListener(BannerOverlay bannerOverlay) {
    this.overlay = bannerOverlay;
  }

  @Override
  public void onClick(View v) {
    // Reports acceptance. The overlay's callback must already be set.
    overlay.callback.onResult(true);
  }
}
