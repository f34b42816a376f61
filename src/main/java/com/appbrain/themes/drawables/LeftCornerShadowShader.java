/*
 * Shades the left corner wedge with a radial fade, from translucent black at the wedge's center to
 * transparent at its radius.
 */
package com.appbrain.themes.drawables;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class LeftCornerShadowShader extends ShapeDrawable.ShaderFactory {
	private final float left;
	private final float top;
	private final float size;

	LeftCornerShadowShader(float top, float size) {
		left = 0;
		this.top = top;
		this.size = size;
	}

	@Override
	public Shader resize(int width, int height) {
		float left = this.left;
		// The center (size, top) matches LeftCornerDrawable's wedge center, with a negative top
		// counted up from the bottom.
		float top = this.top < 0 ? this.top + height : this.top;
		return new RadialGradient(left + size, top, size, 0xBB000000, 0x00000000, Shader.TileMode.CLAMP);
	}

}
