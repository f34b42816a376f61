/*
 * Builds a horizontal question bar on a semi-transparent black rounded background: the localized
 * message, an accept button and a cancel button, with widths shared out by layout weights. The
 * accept button reports true and the cancel button false through the callback given to
 * setCallback. The bar is 400dp wide when the screen allows, otherwise full width. It consumes
 * touches so they do not reach the activity beneath.
 */
package com.appbrain.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmn.DensityUtil;

import com.appbrain.themes.ColorThemes;
import com.appbrain.themes.drawables.ShapeDrawables;
import com.appbrain.themes.drawables.TextStyler;

import scm.drawable.BackgroundDrawables;

/**
 * An overlay with a semi-transparent background, a question and two buttons.
 */
public final class TransparentOverlay extends BaseOverlay {
  TransparentOverlay(Context context, Direction direction) {
    super(context, direction);
  }

  /**
   * @return The background drawable.
   */
  private static Drawable createBackground(Direction direction) {
    // Black with alpha 0xaf, so the activity shows through.
    int color = 0xaf000000;  // transparentity.
    // The corners against the screen edge stay square. For UP, the top corners (indexes 0 to 3)
    // get 0 and the bottom ones 10; for any other direction it is the reverse. Radii are raw
    // pixels.
    float topRadius = direction == Direction.UP ? 0 : 10;
    float bottomRadius = 10 - topRadius;
    float[] roundRect = new float[8];
    for (int i = 0; i < 8; i++) {
      roundRect[i] = i < 4 ? topRadius : bottomRadius;
    }
    RoundRectShape roundRectShape = new RoundRectShape(roundRect, null, null);

    ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
    shapeDrawable.getPaint().setColor(color);
    return shapeDrawable;
  }

  @Override
  protected View createView() {
    ShapeDrawables shapeDrawables = ShapeDrawables.getInstance();
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.setGravity(Gravity.FILL_VERTICAL);
    TextView questionView = new TextView(this.context);
    questionView.setText(getMessage());
    // Text on all three views is fixed white for the dark background, while the button backgrounds
    // still use the first entry of ColorThemes.THEMES.
    TextStyler.applyStyle(questionView, 0xffffffff, 16, false);
    Button ok = new Button(this.context);
    ok.setText(getPositiveLabel());
    TextStyler.applyStyle(ok, 0xffffffff, 16, true);
    Drawable okDrawable = shapeDrawables.createThemedBackground(
        ColorThemes.THEMES[0].color, 2);
    ok.setBackgroundDrawable(BackgroundDrawables.createBackground(context, okDrawable));
    ok.setOnClickListener(new TransparentAcceptListener(this));

    Button cancel = new Button(this.context);
    cancel.setText(getNegativeLabel());
    TextStyler.applyStyle(cancel, 0xffffffff, 16, false);
    Drawable cancelDrawable = shapeDrawables.createThemedBackground(
        ColorThemes.THEMES[0].outline, 0);
    cancel.setBackgroundDrawable(BackgroundDrawables.createBackground(context, cancelDrawable));
    cancel.setOnClickListener(new TransparentDismissListener(this));

    Button[] buttons = {ok, cancel};
    for (Button b : buttons) {
      LinearLayout.LayoutParams buttonParams =
          new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
      buttonParams.setMargins(DensityUtil.dipToPixels(5), 0, 0, 0);
      // Weights are accept 4, cancel 4 - 1 = 3 and question 8. With zero widths, the space left
      // after margins and padding is split 8/15, 4/15 and 3/15.
      buttonParams.weight = 4.0f;
      if (b == cancel) {
        buttonParams.weight -= 1;
      }
      b.setLayoutParams(buttonParams);
      b.setGravity(Gravity.CENTER);
      int padding = DensityUtil.dipToPixels(5);
      b.setPadding(padding, padding, padding, padding);
    }
    LinearLayout.LayoutParams questionParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    questionParams.rightMargin = DensityUtil.dipToPixels(5);
    questionParams.width = 0;
    questionParams.weight = 8;
    questionParams.gravity = Gravity.TOP;
    questionView.setLayoutParams(questionParams);
    layout.addView(questionView);
    layout.addView(ok);
    layout.addView(cancel);

    layout.setBackgroundDrawable(createBackground(this.direction));
    int questionPadding = DensityUtil.dipToPixels(15);
    layout.setPadding(questionPadding, questionPadding, questionPadding, questionPadding);

    // 400dp is kept only if the screen is wider. For example, at density 2 that is 800px, so a
    // 720px screen gets MATCH_PARENT instead.
    int wantedWidth = 400;
    if (getScreenWidth() > DensityUtil.dipToPixels(wantedWidth)) {
      wantedWidth = DensityUtil.dipToPixels(wantedWidth);
    } else {
      wantedWidth = LinearLayout.LayoutParams.MATCH_PARENT;
    }
    FrameLayout.LayoutParams viewParams =
        new FrameLayout.LayoutParams(wantedWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    // showOverlay later replaces this gravity with one chosen from the direction.
    viewParams.gravity = Gravity.CENTER_HORIZONTAL;
    layout.setLayoutParams(viewParams);
    OverlayManager.blockTouches(layout);
    cancel.requestFocus();
    return layout;
  }
}
