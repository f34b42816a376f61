/*
 * Shades BarDrawable with a vertical fade, from translucent black at the bar's top to transparent
 * at its bottom.
 */
package com.appbrain.themes.drawables;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ShadowShaderFactory extends ShapeDrawable.ShaderFactory {
	private final float left;
	private final float top;
	private final float height;

	ShadowShaderFactory(float top, float height) {
		left = 0;
		this.top = top;
		this.height = height;
	}

	@Override
	public Shader resize(int width, int height) {
		float left = this.left;
		// Same negative-top rule as BarDrawable, so the fade spans exactly the bar's height.
		float top = this.top < 0 ? this.top + height : this.top;
		float bottom = top + this.height;
		return new LinearGradient(left, top, left, bottom, 0xBB000000, 0x00000000, Shader.TileMode.CLAMP);
	}

}
