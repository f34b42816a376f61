/*
 * Draws a tab: a rectangle with one lower corner rounded by a 15 dp quarter circle and the other
 * lower corner cut by a 15 dp diagonal. The left flag chooses which side is rounded, and the shape
 * is rebuilt from the bounds on every change.
 */
package com.appbrain.themes.drawables;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import cmn.DensityUtil;

final class TabDrawable extends ShapeDrawable {
	final boolean left;
	
	TabDrawable(boolean left) {
		this.left = left;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		float arcSize = DensityUtil.toPixels(15);
		Path path = new Path();
        if (left) {
    		// The arc sweeps 90 to 180 degrees in the lower-left 2 × arcSize square, from arcSize
    		// right of the left edge on the bottom up to arcSize above the bottom on the left
    		// edge.
    		path.arcTo(new RectF(bounds.left, bounds.bottom - 2 * arcSize, bounds.left + 2
    				* arcSize, bounds.bottom), 90, 90);
    		path.lineTo(bounds.left, bounds.top);
    		path.lineTo(bounds.right, bounds.top);
    		path.lineTo(bounds.right, bounds.bottom - arcSize);
    		// Diagonal cut at the lower right; filling closes the path along the bottom back to
    		// where the arc started.
    		path.lineTo(bounds.right - arcSize, bounds.bottom);
        } else {
    		// Mirror case: the arc sweeps 0 to 90 degrees in the lower-right square, and filling
    		// closes the path from the top-right corner down to the arc's start.
    		path.arcTo(new RectF(bounds.right - 2 * arcSize, bounds.bottom - 2 * arcSize,
    				bounds.right, bounds.bottom), 0, 90);
    		path.lineTo(bounds.left + arcSize, bounds.bottom);
    		path.lineTo(bounds.left, bounds.bottom - arcSize);
    		path.lineTo(bounds.left, bounds.top);
    		path.lineTo(bounds.right, bounds.top);
        }
		setShape(new PathShape(path, bounds.width(), bounds.height()));
	}

}
