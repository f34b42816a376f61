package com.appbrain.dialog;

/**
 * The direction from which an overlay appears.
 */
public enum Direction {
  UP(false),
  DOWN(false),
  LEFT(true),
  RIGHT(true);

  /**
   * True for LEFT and RIGHT; it selects the x axis for slide animations.
   */
  final boolean horizontal;

  Direction(boolean horizontal) {
    this.horizontal = horizontal;
  }
}
