/*
 * Once the hide animation started by OverlayManager.hideOverlay ends, removes the overlay's
 * content and its scrim from the frame both were added to.
 */
package com.appbrain.dialog;

import android.view.ViewGroup;
import android.view.animation.Animation;

final class RemoveViewsListener implements Animation.AnimationListener {
  final OverlayState state;

  RemoveViewsListener(OverlayState state) {
    this.state = state;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The parent is read before either removal, since the removed content has no parent
    // afterwards.
    ViewGroup parent = (ViewGroup) state.content.getParent();
    parent.removeView(state.content);
    parent.removeView(state.scrim);
  }
}
