/*
 * Produces the speech bubble's vertical gradient, ending bottomOffset pixels above the bottom so
 * the color range spans the bubble layer rather than the whole bounds.
 */
package com.appbrain.themes.drawables;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class OffsetGradientShader extends ShapeDrawable.ShaderFactory {
	private final float bottomOffset;
	private final int[] colors;

	OffsetGradientShader(float bottomOffset, int[] colors) {
		this.bottomOffset = bottomOffset;
		this.colors = colors;
	}

	@Override
	public Shader resize(int width, int height) {
		// CLAMP keeps colors[1] past the gradient's end; for example with height 200 and
		// bottomOffset 10, y 190 to 200 stays colors[1].
		return new LinearGradient(0, 0, 0, height - bottomOffset, colors[0], colors[1], Shader.TileMode.CLAMP);
	}

}
