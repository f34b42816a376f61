/*
 * Draws a horizontal bar of a given height, placed at a fixed top or, when top is negative,
 * measured up from the bottom edge of the bounds; both ends are pulled in by the bar height so the
 * corner pieces can fill them.
 */
package com.appbrain.themes.drawables;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

final class BarDrawable extends ShapeDrawable {
	private final float leftOffset;
	private final float rightOffset;
	private final float top;
	private final float height;
	// Whether the ends are inset by the bar height to leave room for the corners.
	private final boolean insetLeft;
	private final boolean insetRight;

	BarDrawable(final float top, final float height) {
		leftOffset = 0;
		rightOffset = 0;
		this.top = top;
		this.height = height;
		insetLeft = true;
		insetRight = true;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		float left = bounds.left + leftOffset;
		float right = bounds.right - rightOffset;
		// A negative top counts from the bottom: with bounds.bottom 200 and top -40 the bar starts
		// at y 160 and, for height 10, ends at 170.
		float top2 = top < 0 ? bounds.bottom + top : top;
		float bottom = top2 + height;
		Path path = new Path();
		path.moveTo(left + (insetLeft ? height : 0), top2);
		path.lineTo(right - (insetRight ? height : 0), top2);
		path.lineTo(right - (insetRight ? height : 0), bottom);
		path.lineTo(left + (insetLeft ? height : 0), bottom);
		// The path is built in absolute coordinates and the shape's standard size equals the
		// bounds size, so it is drawn without scaling.
		setShape(new PathShape(path, bounds.width(), bounds.height()));
	}
}
