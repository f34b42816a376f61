package com.appbrain.dialog;

import android.view.animation.Animation;

final class ShowAnimationListener implements Animation.AnimationListener {
  final OverlayState state;
  final Overlay overlay;
  final boolean fade;

  ShowAnimationListener(OverlayState state, Overlay overlay) {
    this.state = state;
    this.overlay = overlay;
    this.fade = false;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Clears animating first, because hideOverlay returns early while it is set. fade is
    // false, so a deferred hide slides out.
    state.animating = false;
    if (state.hidePending) {
      OverlayManager.hideOverlay(overlay, fade);
    }
  }
}
