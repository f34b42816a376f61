/*
 * Draws the left half of the bubble's downward pointer as a triangle that ends at the bottom
 * center point. It is rebuilt from the new bounds whenever they change.
 */
package com.appbrain.themes.drawables;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import cmn.DensityUtil;

final class LeftArrowDrawable extends ShapeDrawable {
	private final float offset;
	private final float width;
	private final boolean isSquare;
	
	LeftArrowDrawable(float offset, float width) {
		this.offset = offset;
		this.isSquare = false;
		this.width = width;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// isSquare is always false here, so the arrow's top edge sits a further 15 dp above
		// bounds.bottom minus offset.
		float bottom = bounds.bottom - offset
				- (isSquare ? 0 : DensityUtil.toPixels(15));
		Path path = new Path();
		// The triangle runs from width plus offset left of center, down to the bottom center
		// point, then back up the center line.
		path.moveTo(bounds.centerX() - width - offset, bottom);
		path.lineTo(bounds.centerX(), bounds.bottom);
		path.lineTo(bounds.centerX(), bottom);
		setShape(new PathShape(path, bounds.width(), bounds.height()));
	}

}
