/*
 * Draws the quarter-circle wedge that fills the left end left open by BarDrawable's inset, using
 * the same top and size values as the bar.
 */
package com.appbrain.themes.drawables;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

final class LeftCornerDrawable extends ShapeDrawable {
	final float left;
	private final float top;
	private final float size;

	LeftCornerDrawable(float top, float size) {
		left = 0;
		this.top = top;
		this.size = size;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		float left = bounds.left + this.left;
		// A negative top is measured up from the bottom, matching BarDrawable so the wedge lines
		// up with the bar.
		float top2 = top < 0 ? bounds.bottom + top : top;
		float bottom = top2 + this.size;
		Path path = new Path();
		path.moveTo(left + size, top2);
		// The arc rectangle is centered on (left + size, top2), so the path is a pie wedge:
		// center, down to the bottom of the circle, then a 90 to 180 degree sweep ending on the
		// bar's left end.
		path.arcTo(new RectF(left, top2 - this.size, left + 2 * this.size, bottom), 90, 90);
		setShape(new PathShape(path, bounds.width(), bounds.height()));
	}
}
