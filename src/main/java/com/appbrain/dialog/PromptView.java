/*
 * Builds an overlay prompt: a centered message box with two arrow-shaped buttons in a row below
 * it. The positive button reports true and the negative one reports false through the base class's
 * callback. createView reads the context and callback fields of the base class and returns the
 * assembled RelativeLayout, with its width capped on wide screens.
 */
package com.appbrain.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cmn.DensityUtil;
import com.appbrain.themes.drawables.ShapeDrawables;
import com.appbrain.themes.drawables.TextStyler;

/**
 * Overlay prompt with a message and a positive and a negative button.
 */
public final class PromptView extends BaseOverlay {

	PromptView(Context context, Direction direction) {
		super(context, direction);
	}

	@Override
	protected View createView() {
		ShapeDrawables d = ShapeDrawables.getInstance();
		// Both buttons' shader factories share these top and bottom gradient colors; the array is
		// final so the anonymous factory can capture it.
		final int[] buttonGradient = new int[] {0xff6de367, 0xff056b00};
		RelativeLayout p = new RelativeLayout(context);
		TextView message = new TextView(context);
		message.setText(getMessage());
		message.setGravity(Gravity.CENTER);
		TextStyler.applyStyle(message, Color.WHITE, 18, false);
		// The BELOW rule on the button row refers to this id, so the two values must stay equal.
		message.setId(321);
		message.setBackgroundDrawable(d.createBackground(DensityUtil.dipToPixels(4),
				new int[] {0xff5392f0, 0xff0346aa}));
		Button thumbsUp = new Button(context);
		thumbsUp.setText(getPositiveLabel());
		TextStyler.applyStyle(thumbsUp, Color.WHITE, 18, true);
		thumbsUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onResult(true);
			}
		});
		ShapeDrawable thumbsUpShape = d.createArrow(true);
		// The shader is rebuilt on each resize, so the vertical gradient always spans the button's
		// actual height.
		thumbsUpShape.setShaderFactory(new ShapeDrawable.ShaderFactory() {

			@Override
			public Shader resize(int width, int height) {
				// The gradient runs from y 0 to the full height, lighter at the top; CLAMP repeats
				// the edge colors outside that range.
				return new LinearGradient(0, 0, 0, height, buttonGradient[0], buttonGradient[1],
						Shader.TileMode.CLAMP);
			}
		});
		thumbsUp.setBackgroundDrawable(thumbsUpShape);
		Button thumbsDown = new Button(context);
		thumbsDown.setText(getNegativeLabel());
		TextStyler.applyStyle(thumbsDown, Color.WHITE, 16, false);
		thumbsDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onResult(false);
			}
		});
		ShapeDrawable thumbsDownShape = d.createArrow(false);
		thumbsDownShape.setShaderFactory(new GradientFactory(buttonGradient));
		thumbsDown.setBackgroundDrawable(thumbsDownShape);
		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		buttons.setGravity(Gravity.FILL_VERTICAL);
		// Width 0 with weight 1 on each button splits the row's width evenly between them.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		buttonParams.weight = 1;
		thumbsUp.setLayoutParams(buttonParams);
		// Each button gets its own params object rather than sharing the first one.
		buttonParams = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		buttonParams.weight = 1;
		thumbsDown.setLayoutParams(buttonParams);
		RelativeLayout.LayoutParams buttonHolderParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// The negative top margin of 20dp pulls the button row up so it overlaps the bottom edge
		// of the message box.
		buttonHolderParams.setMargins(0, -DensityUtil.dipToPixels(20), 0, 0);
		buttonHolderParams.addRule(RelativeLayout.BELOW, 321);
		buttons.setLayoutParams(buttonHolderParams);
		buttons.setPadding(DensityUtil.dipToPixels(5), 0, DensityUtil.dipToPixels(5), 0);
		message.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		FrameLayout.LayoutParams pParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// On screens wider than 350dp the prompt is fixed at 350dp wide; otherwise it wraps its
		// content.
		if (getScreenWidth() > DensityUtil.dipToPixels(350)) {
			pParams.width = DensityUtil.dipToPixels(350);
		}
		pParams.gravity = Gravity.CENTER_HORIZONTAL;
		p.setLayoutParams(pParams);
		p.setPadding(0, DensityUtil.dipToPixels(10), 0, DensityUtil.dipToPixels(10));
		buttons.addView(thumbsUp);
		buttons.addView(thumbsDown);
		p.addView(buttons);
		p.addView(message);
		OverlayManager.blockTouches(p);
		// Focus starts on the negative button rather than the positive one.
		thumbsDown.requestFocus();
		return p;
	}
}
