/*
 * Draws the quarter-circle wedge that fills the right end left open by BarDrawable's inset, using
 * the same top and size values as the bar.
 */
package com.appbrain.themes.drawables;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

final class RightCornerDrawable extends ShapeDrawable {
	final float right;
	private final float top;
	private final float size;

	RightCornerDrawable(float top, float size) {
		right = 0;
		this.top = top;
		this.size = size;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		float right = bounds.right - this.right;
		float top2 = top < 0 ? bounds.bottom + top : top;
		float bottom = top2 + this.size;
		Path path = new Path();
		path.moveTo(right - size, top2);
		// The rectangle is centered on (right - size, top2), so the start point makes this a pie
		// wedge whose 0 to 90 degree sweep runs from the bar's right end down to below the center.
		path.arcTo(new RectF(right - 2 * this.size, top2 - this.size, right, bottom), 0, 90);
		setShape(new PathShape(path, bounds.width(), bounds.height()));
	}
}
