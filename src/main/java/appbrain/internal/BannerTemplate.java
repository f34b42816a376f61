/*
 * Builds a banner view from a BannerConfig: a horizontal row with a rounded background in the
 * theme's background colours, the message, and a button at the end. Padding goes through
 * DensityUtil, so 5 dip becomes pixels of the display. The config's height is used as a minimum
 * height in pixels as it stands.
 */
package appbrain.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmn.DensityUtil;

import com.appbrain.themes.drawables.ShapeDrawables;
import com.appbrain.themes.drawables.TextStyler;

import scm.drawable.BackgroundDrawables;

/**
 * Lays out a banner: the message, and a button beside it that calls the config's listener.
 */
public final class BannerTemplate {

  BannerTemplate() {
  }

  public View createView(Context context, BannerConfig config) {
    ShapeDrawables shapeDrawables = ShapeDrawables.getInstance();
    int padding = DensityUtil.dipToPixels(5);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.setGravity(Gravity.CENTER_VERTICAL);
    layout.setMinimumHeight(config.height);
    layout.setPadding(padding, padding, padding, padding);
    layout.setBackgroundDrawable(shapeDrawables.createRoundedBackground(
        config.theme.background.gradient, 0, config.theme.background.borderColor, 0));

    TextView message = new TextView(context);
    message.setText(config.message);
    TextStyler.applyStyle(message, config.theme.background.textColor, 16, false);
    // Width 0 with weight 1 gives the message all the width the button leaves, so a long message
    // wraps instead of pushing the button out of the row.
    layout.addView(message, new LinearLayout.LayoutParams(0,
        LinearLayout.LayoutParams.WRAP_CONTENT, 1));

    Button button = new Button(context);
    button.setText(config.buttonLabel);
    TextStyler.applyStyle(button, config.theme.button.textColor, 16, true);
    // Through BackgroundDrawables, the button's themed background shows a darker copy of itself
    // while pressed.
    button.setBackgroundDrawable(BackgroundDrawables.createBackground(context,
        shapeDrawables.createThemedBackground(config.theme.button, 2)));
    // Horizontal padding is twice the vertical one: 10 dip at the sides and 5 dip above and below.
    button.setPadding(padding * 2, padding, padding * 2, padding);
    button.setOnClickListener(config.listener);
    layout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT));
    return layout;
  }
}
