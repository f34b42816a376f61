/*
 * Draws a speech bubble whose top corners are 15 dp quarter circles and whose bottom edge carries
 * a 30 dp wide triangular pointer centered horizontally. pointerOnRight is always false here, so
 * only the bottom-pointer branch runs.
 */
package com.appbrain.themes.drawables;

import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import cmn.DensityUtil;

final class SpeechBubbleDrawable extends ShapeDrawable {

	@Override
	public int getOpacity() {
		// Reported as translucent so callers do not treat the bubble as covering the shadow layers
		// beneath it.
		return PixelFormat.TRANSLUCENT;
	}

	private final boolean pointerOnRight;
	
	SpeechBubbleDrawable() {
		pointerOnRight = false;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		float left = bounds.left;
		float top = bounds.top;
		float right = bounds.right;
		float bottom = bounds.bottom;
		float arrowWidth = DensityUtil.toPixels(15);
		float arrowHeight = DensityUtil.toPixels(15);
		// The body ends 15 dp above the bounds' bottom and the pointer tip reaches the bottom
		// itself; for example bounds from 0 to 200 at density 1 put the body's bottom at 185.
		float bottomMinusArrow = bottom - (pointerOnRight ? 0 : arrowHeight);
		float rightMinusArrow = right - (pointerOnRight ? arrowHeight : 0);
		Path path = new Path();
		path.arcTo(new RectF(left, top, left + 2 * arrowWidth, top + 2 * arrowWidth), 180, 90);
		path.lineTo(rightMinusArrow - arrowWidth, top);
		path.arcTo(new RectF(rightMinusArrow - 2 * arrowWidth, top, rightMinusArrow, top + 2 * arrowWidth), 270, 90);
		if (!pointerOnRight) {
			path.lineTo(rightMinusArrow, bottomMinusArrow);
			path.lineTo(bounds.centerX() + arrowWidth, bottomMinusArrow);
			path.lineTo(bounds.centerX(), bottom);
			path.lineTo(bounds.centerX() - arrowWidth, bottomMinusArrow);
		} else {
			path.lineTo(rightMinusArrow, bottomMinusArrow - 2 * arrowWidth);
			path.lineTo(right, bottomMinusArrow - arrowWidth);
			path.lineTo(rightMinusArrow, bottomMinusArrow);
		}
		// The path stops at the left edge, level with the body's bottom; filling closes it
		// straight up to the start of the top-left arc.
		path.lineTo(left, bottomMinusArrow);
		setShape(new PathShape(path, bounds.width(), bounds.height()));
	}

}
