/*
 * Builds a horizontal question bar: the localized message on the left taking the leftover width,
 * then an accept button and a cancel button, all styled from the first entry of
 * ColorThemes.THEMES. The accept button reports true and the cancel button false through the
 * callback given to setCallback, which must be set before either is tapped. The whole bar consumes
 * touches so they do not reach the activity beneath.
 */
package com.appbrain.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import appbrain.internal.ColorScheme;
import appbrain.internal.Theme;

import com.appbrain.themes.ColorThemes;
import com.appbrain.themes.drawables.ShapeDrawables;
import com.appbrain.themes.drawables.TextStyler;

import scm.drawable.BackgroundDrawables;

/**
 * An overlay with a question and two buttons, styled with the first color theme.
 */
public final class TestOverlay extends BaseOverlay {
  TestOverlay(Context context, Direction direction) {
    super(context, direction);
  }

  @Override
  protected View createView() {
    ShapeDrawables shapeDrawables = ShapeDrawables.getInstance();
    // All colors come from this one theme: background for the text and the bar, color for accept,
    // outline for cancel.
    Theme questionTheme = ColorThemes.THEMES[0];
    LinearLayout layout = new LinearLayout(this.context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.setGravity(Gravity.FILL_VERTICAL);
    TextView questionView = new TextView(this.context);
    questionView.setText(getMessage());
    TextStyler.applyStyle(questionView, questionTheme.background.textColor, 16, false);
    Button ok = new Button(this.context);
    ok.setText(getPositiveLabel());
    TextStyler.applyStyle(ok, questionTheme.color.textColor, 16, true);
    // Button labels wrap to at most two lines.
    ok.setMaxLines(2);
    Drawable okDrawable = shapeDrawables.createThemedBackground(questionTheme.color, 2);
    ok.setBackgroundDrawable(BackgroundDrawables.createBackground(context, okDrawable));
    ok.setOnClickListener(new TestAcceptListener(this));

    Button cancel = new Button(this.context);
    cancel.setText(getNegativeLabel());
    TextStyler.applyStyle(cancel, questionTheme.outline.textColor, 16, false);
    cancel.setMaxLines(2);
    Drawable cancelDrawable = shapeDrawables.createThemedBackground(questionTheme.outline,
        0);
    cancel.setBackgroundDrawable(BackgroundDrawables.createBackground(context, cancelDrawable));
    cancel.setOnClickListener(new TestDismissListener(this));

    Button[] buttons = {ok, cancel};
    for (Button button : buttons) {
      LinearLayout.LayoutParams buttonParams =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.MATCH_PARENT);
      // These margins and paddings are raw pixel values, not converted from dp.
      buttonParams.setMargins(5, 0, 0, 0);
      button.setLayoutParams(buttonParams);
      button.setGravity(Gravity.CENTER);
      button.setPadding(5, 5, 5, 5);
    }
    LinearLayout.LayoutParams questionParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    // A width of 0 with weight 1 replaces WRAP_CONTENT, so the question takes whatever width the
    // two wrap-content buttons leave.
    questionParams.width = 0;
    questionParams.weight = 1;
    questionParams.gravity = Gravity.TOP;
    questionParams.rightMargin = 10;
    questionView.setLayoutParams(questionParams);
    layout.addView(questionView);
    layout.addView(ok);
    layout.addView(cancel);

    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // OverlayManager.showOverlay copies these params but replaces the gravity with one derived
    // from the direction.
    viewParams.gravity = Gravity.CENTER_HORIZONTAL;
    layout.setLayoutParams(viewParams);

    ColorScheme backGroundStyle = questionTheme.background;
    Drawable background = shapeDrawables.createRoundedBackground(
        backGroundStyle.gradient, 2, backGroundStyle.borderColor, 5);
    layout.setBackgroundDrawable(background);

    layout.setPadding(15, 15, 15, 15);
    OverlayManager.blockTouches(layout);
    cancel.requestFocus();
    return layout;
  }
}
