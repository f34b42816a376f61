package com.appbrain.themes.drawables;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class RightCornerShadowShader extends ShapeDrawable.ShaderFactory {
	private final float right;
	private final float top;
	private final float size;

	RightCornerShadowShader(float top, float size) {
		right = 0;
		this.top = top;
		this.size = size;
	}

	@Override
	public Shader resize(int width, int height) {
		// right is measured in from the right edge, so the center lands at width - size,
		// matching the corner pie.
		float right = width - this.right;
		float top = this.top < 0 ? this.top + height : this.top;
		return new RadialGradient(right - size, top, size, 0xBB000000, 0x00000000, Shader.TileMode.CLAMP);
	}

}
