/*
 * Gives a ShapeDrawable a vertical linear gradient, rebuilt for the drawable's current height,
 * from colors[0] at the top to colors[1] at the bottom, clamped beyond.
 */
package com.appbrain.dialog;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * A factory of linear gradients.
 */
final class GradientFactory extends ShapeDrawable.ShaderFactory {
  final int[] colors;

  GradientFactory(int[] colors) {
    this.colors = colors;
  }

  @Override
  public Shader resize(int width, int height) {
    return new LinearGradient(0, 0, 0, height, colors[0], colors[1], Shader.TileMode.CLAMP);
  }
}
