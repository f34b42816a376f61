package com.appbrain.dialog;

import android.view.animation.Animation;

final class ShowAnimationListener implements Animation.AnimationListener {
  final OverlayState state;
  final Overlay overlay;
  final boolean animateOut;

  ShowAnimationListener(OverlayState state, Overlay overlay) {
    this.state = state;
    this.overlay = overlay;
    this.animateOut = false;
  }

  @Override
  public void onAnimationStart(Animation p1) {
  }

  @Override
  public void onAnimationRepeat(Animation p1) {
  }

  @Override
  public void onAnimationEnd(Animation p1) {
    // Clears animating first, because hideOverlay returns early while it is set. animateOut is
    // false, so a deferred hide slides out.
    state.animating = false;
    if (state.hidePending) {
      OverlayManager.hideOverlay(overlay, animateOut);
    }
  }
}
