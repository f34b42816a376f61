/*
 * Keeps one Direction and, on each createOverlay call, builds a new BannerOverlay for the given
 * activity with that direction.
 */
package com.appbrain.dialog;

import android.app.Activity;

/**
 * Overlay type that shows a banner.
 */
public final class BannerOverlayFactory implements com.appbrain.overlay.OverlayType {
  private final Direction direction;

  public BannerOverlayFactory(Direction direction) {
    this.direction = direction;
  }

  @Override
  public Overlay createOverlay(Activity activity) {
    return new BannerOverlay(activity, direction);
  }
}
