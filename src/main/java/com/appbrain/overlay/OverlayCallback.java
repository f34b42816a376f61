package com.appbrain.overlay;

import android.app.Activity;

import appbrain.internal.ClickReporter;

import cmn.ResultCallback;

import com.appbrain.dialog.Overlay;
import com.appbrain.dialog.OverlayManager;

/**
 * The callback that is given to an overlay: hides the overlay and records accepted overlays.
 */
public final class OverlayCallback implements ResultCallback<Boolean> {
  final OverlayRegistry registry;
  final Overlay overlay;
  final Activity activity;
  final int overlayId;

  public OverlayCallback(OverlayRegistry registry, Overlay overlay, Activity activity,
      int overlayId) {
    this.registry = registry;
    this.overlay = overlay;
    this.activity = activity;
    this.overlayId = overlayId;
  }

  /**
   * clicked is true when the positive button was clicked, false when dismissed.
   */
  @Override
  public void onResult(Boolean clicked) {
    // The overlay slides out in both cases; a click is then reported under "overlay" plus the id,
    // e.g. "overlay3".
    OverlayManager.hideOverlay(overlay, false);

    if (clicked) {
      // Mark successful click in the overlay.
      ClickReporter.reportClick(activity, "overlay" + overlayId);
    }
  }
}
