/*
 * Supplies a vertical linear gradient from colors[0] at the top to colors[1] at the bottom,
 * rebuilt whenever the drawable is resized.
 */
package com.appbrain.themes.drawables;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class GradientShader extends ShapeDrawable.ShaderFactory {
	private final int[] colors;

	GradientShader(int[] colors) {
		this.colors = colors;
	}

	@Override
	public Shader resize(int width, int height) {
		// Only the first two colors are read, so the array needs at least two entries.
		return new LinearGradient(0, 0, 0, height, colors[0], colors[1], Shader.TileMode.CLAMP);
	}

}
