/*
 * OverlayManager.showOverlay sets this as the scrim's click listener. Its only constructor sets
 * dismissible to false, so a scrim click leaves the overlay showing.
 */
package com.appbrain.dialog;

import android.view.View;

final class OverlayClickListener implements View.OnClickListener {
  final Overlay overlay;
  final boolean dismissible;
  final boolean fade;

  OverlayClickListener(Overlay overlay) {
    this.dismissible = false;
    this.overlay = overlay;
    this.fade = false;
  }

  @Override
  public void onClick(View v) {
    if (dismissible) {
      OverlayManager.hideOverlay(overlay, fade);
    }
  }
}
