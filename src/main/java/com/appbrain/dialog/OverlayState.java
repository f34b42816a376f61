package com.appbrain.dialog;

import android.view.View;

/**
 * The state of the overlay that is shown.
 */
final class OverlayState {
  /**
   * The currently shown overlay.
   */
  Overlay overlay;

  /**
   * The scrim, a darkening layer between the content and the activity.
   */
  View scrim;

  /**
   * The view that contains the overlay content.
   */
  View content;

  /**
   * True, if an animation is currently playing for this state.
   */
  boolean animating = false;

  /**
   * True, if hideOverlay was called prematurely and needs to be called as soon as animating is
   * false.
   */
  boolean hidePending = false;
}
