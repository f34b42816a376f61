/*
 * Holds one Direction, and each createOverlay call returns a new TestOverlay built for the given
 * activity with that direction.
 */
package com.appbrain.dialog;

import android.app.Activity;

/**
 * A factory for creating test overlays.
 */
public final class TestOverlayFactory implements com.appbrain.overlay.OverlayType {
  private final Direction direction;

  public TestOverlayFactory(Direction direction) {
    this.direction = direction;
  }

  @Override
  public Overlay createOverlay(Activity activity) {
    return new TestOverlay(activity, direction);
  }
}
