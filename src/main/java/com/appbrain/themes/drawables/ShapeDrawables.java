/*
 * Builds the composite drawables used by themed views: an icon, a speech bubble with gradient and
 * layered shadows, rounded gradient backgrounds with an optional outline, and tab shapes. The
 * bubble background stacks the package's shadow shapes and their matching shaders under the bubble
 * in one LayerDrawable, and each piece computes its geometry when its bounds change. The
 * non-static factory methods are reached through the single instance returned by getInstance.
 */
package com.appbrain.themes.drawables;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import appbrain.internal.ColorScheme;

import cmn.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Creation of shapes for themed drawables.
 * 
 */
public final class ShapeDrawables {
	
	private static final int[] PRESSED_STATE = { android.R.attr.state_pressed };

	private static ShapeDrawables INSTANCE = new ShapeDrawables();

	private ShapeDrawables() {
	}

	/**
	 * Returns the shared instance.
	 */
	public static ShapeDrawables getInstance() {
		return INSTANCE;
	}

	/**
	 * Builds a path on an 88 by 88 grid: a circle plus a closed inner outline of four half-circle
	 * arcs joined by lines. EVEN_ODD fill turns the inner outline into a hole. PathShape scales
	 * the grid to the drawable's size, whose intrinsic size is 44 dp.
	 */
	public static ShapeDrawable createIcon() {
		Path icon = new Path();
		RectF rect = new RectF();
		rect.set(5, 5, 83, 83);
		icon.addOval(rect, Path.Direction.CW);
		icon.close();
		icon.moveTo(44, 36);
		rect.set(52.34f, 24.34f, 63.66f, 35.66f);
		icon.arcTo(rect, 225, 180, false);
		icon.lineTo(54, 44);
		rect.set(52.34f, 52.34f, 63.66f, 63.66f);
		icon.arcTo(rect, 315, 180, false);
		icon.lineTo(44, 52);
		rect.set(24.34f, 52.34f, 35.66f, 63.66f);
		icon.arcTo(rect, 45, 180, false);
		icon.lineTo(36, 44);
		rect.set(24.34f, 24.34f, 35.66f, 35.66f);
		icon.arcTo(rect, 135, 180, false);
		icon.close();
		icon.setFillType(Path.FillType.EVEN_ODD);
		ShapeDrawable drawable = new ShapeDrawable(new PathShape(icon, 88, 88));
		drawable.setIntrinsicHeight(DensityUtil.toPixelSize(44));
		drawable.setIntrinsicWidth(DensityUtil.toPixelSize(44));
		return drawable;
	}
	
	/**
	 * Creates the background shape.
	 * 
	 * @param bottomOffset
	 *            Pixels to offset the triangle
	 * @param colors
	 *            top and bottom colors for the gradient
	 */
	public Drawable createBackground(final float bottomOffset, final int[] colors) {
		// Padding values are in dp; the bubble's content sits 20 dp in from the top and sides and
		// 45 dp above the bottom.
		float padding = 15;
		List<Drawable> drawables = new ArrayList<Drawable>();
		ShapeDrawable bubble = new SpeechBubbleDrawable();
		bubble.setShaderFactory(new OffsetGradientShader(bottomOffset, colors));
		bubble.setPadding(DensityUtil.toPixelSize(padding + 5), DensityUtil.toPixelSize(padding + 5), DensityUtil.toPixelSize(padding + 5), DensityUtil.toPixelSize(padding + 30));
		float arrowWidth = DensityUtil.toPixels(15);
		List<Drawable> shadows = new ArrayList<Drawable>();
		// shadowTop is negative, so the bar and corner pieces measure it up from the bottom. With
		// bottomOffset 10 at density 1, the bar spans bottom - 25 to bottom - 15, and bottom - 25
		// is where the bubble body ends, since the bubble layer is raised by bottomOffset and its
		// pointer is 15 dp tall.
		float shadowTop = -bottomOffset - DensityUtil.toPixels(padding);
		List<Drawable> tops = new ArrayList<Drawable>();
		// Each shadow shape gets a shader built from the same top and size, so the fade lines up
		// with the shape.
		ShapeDrawable barDrawable = new BarDrawable(shadowTop, bottomOffset);
		barDrawable.setShaderFactory(new ShadowShaderFactory(shadowTop, bottomOffset));
		tops.add(barDrawable);
		ShapeDrawable leftCornerDrawable = new LeftCornerDrawable(shadowTop, bottomOffset);
		leftCornerDrawable.setShaderFactory(new LeftCornerShadowShader(shadowTop, bottomOffset));
		tops.add(leftCornerDrawable);
		ShapeDrawable rightCornerDrawable = new RightCornerDrawable(shadowTop, bottomOffset);
		rightCornerDrawable.setShaderFactory(new RightCornerShadowShader(shadowTop, bottomOffset));
		tops.add(rightCornerDrawable);
		shadows.addAll(tops);
		ShapeDrawable rightArrow = new RightArrowDrawable(bottomOffset, arrowWidth);
		rightArrow.setShaderFactory(new RightArrowShadowShader(bottomOffset, arrowWidth));
		shadows.add(rightArrow);
		ShapeDrawable leftArrow = new LeftArrowDrawable(bottomOffset, arrowWidth);
		leftArrow.setShaderFactory(new LeftArrowShadowShader(bottomOffset, arrowWidth));
		shadows.add(leftArrow);
		// Shadows are added before the bubble so the LayerDrawable draws them beneath it.
		drawables.addAll(shadows);
		drawables.add(bubble);
		LayerDrawable ld = new LayerDrawable(drawables.toArray(new Drawable[0]));
		for (int i = 0; i < ld.getNumberOfLayers(); i++) {
			ld.setLayerInset(i, 0, 0, 0, 0);
		}
		// Only the last layer, the bubble, is raised by bottomOffset, leaving that strip at the
		// bottom for the shadows to show through.
		ld.setLayerInset(ld.getNumberOfLayers() - 1, 0, 0, 0, (int) bottomOffset);
		return ld;
	}

	/**
	 * Uses the scheme's gradient and border color with a fixed corner radius of 3 pixels.
	 */
	public Drawable createThemedBackground(ColorScheme theme, int padding) {
		return createRoundedBackground(theme.gradient, padding, theme.borderColor, 3);
	}
	
	/**
	 * Draws an outline only when outlineColor has a nonzero alpha byte. The result is then two
	 * layers: an outline-colored rounded ring padding pixels wide with square inner corners, and
	 * above it the gradient fill inset by padding. For example outlineColor 0xFF152C36 with
	 * padding 2 gives a 2 px ring around a rectangular fill.
	 */
	public Drawable createRoundedBackground(int[] colors, final int padding, final int outlineColor, final float radius) {
		float[] radii = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
		Shape s;
		// The fill is rounded only when no ring will surround it, either because the outline is
		// transparent or because padding 0 leaves no ring width.
		if ((outlineColor & 0xFF000000) == 0 || padding == 0) {
			s = new RoundRectShape(radii, null, null);
		} else {
			s = new RectShape();
		}
		ShapeDrawable shapeDrawable = new ShapeDrawable(s);
		shapeDrawable.setShaderFactory(new GradientShader(colors));
		shapeDrawable.setPadding(padding, padding, padding, padding);
		if ((outlineColor & 0xFF000000) == 0) {
			return shapeDrawable;
		}
		s = new RoundRectShape(radii, new RectF(padding, padding, padding, padding), null);
		ShapeDrawable shape = new ShapeDrawable(s);
		shape.getPaint().setColor(outlineColor);
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { shape, shapeDrawable });
		layerDrawable.setLayerInset(1, padding, padding, padding, padding);
		layerDrawable.setLayerInset(0, 0, 0, 0, 0);
		return layerDrawable;
	}

	/**
	 * Creates the shape for an arrow.
	 */
	public ShapeDrawable createArrow(boolean left) {
		// The 15 dp top and bottom padding equals the tab's 15 dp corner size.
		ShapeDrawable arrow = new TabDrawable(left);
		arrow.setPadding(DensityUtil.toPixelSize(5), DensityUtil.toPixelSize(15), DensityUtil.toPixelSize(5), DensityUtil.toPixelSize(15));
		return arrow;
	}

}
