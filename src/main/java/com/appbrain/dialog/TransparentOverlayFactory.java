/*
 * Holds one Direction, and each createOverlay call returns a new TransparentOverlay built for the
 * given activity with that direction.
 */
package com.appbrain.dialog;

import android.app.Activity;

/**
 * A factory for creating transparent overlays.
 */
public final class TransparentOverlayFactory implements com.appbrain.overlay.OverlayType {
  private final Direction direction;

  public TransparentOverlayFactory(Direction direction) {
    this.direction = direction;
  }

  @Override
  public Overlay createOverlay(Activity activity) {
    return new TransparentOverlay(activity, direction);
  }
}
