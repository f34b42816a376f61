/*
 * Eagerly created singleton with a private constructor and no state; getInstance always returns
 * the same instance.
 */
package com.appbrain.overlay;

/**
 * Singleton registry of overlays.
 */
public final class OverlayRegistry {
  private static final OverlayRegistry INSTANCE = new OverlayRegistry();

  private OverlayRegistry() {
  }

  public static OverlayRegistry getInstance() {
    return INSTANCE;
  }
}
