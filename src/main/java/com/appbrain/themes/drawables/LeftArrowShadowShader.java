/*
 * Gives the left arrow a linear fade from translucent black to transparent. It derives the same
 * arrow top edge as LeftArrowDrawable, but from the shader's size.
 */
package com.appbrain.themes.drawables;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import cmn.DensityUtil;

final class LeftArrowShadowShader extends ShapeDrawable.ShaderFactory {
	final float offset;
	private final float width;
	private final boolean isSquare;
	
	LeftArrowShadowShader(float offset, float width) {
		this.offset = offset;
		this.isSquare = false;
		this.width = width;
	}

	@Override
	public Shader resize(int width, int height) {
		float bottom = height - offset
				- (isSquare ? 0 : DensityUtil.toPixels(15));
		// The gradient axis runs from half the arrow width left of center toward half of width
		// plus offset, between two heights near the bottom, so the shadow fades outward to the
		// left.
		float centerX = width / 2.f;
		return new LinearGradient(centerX - this.width / 2.f, (bottom + height
				- offset) / 2, centerX - (this.width + offset) / 2.f,
				(bottom + height) / 2, 0xBB000000, 0x00000000, Shader.TileMode.CLAMP);
	}

}
