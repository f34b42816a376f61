/*
 * Builds a banner overlay: a fixed-height bar made from a randomly chosen template and theme, with
 * a small close tab on the side that faces into the screen. BaseOverlay's constructor calls
 * createView, so the view exists as soon as the object is built. The accept and dismiss listeners
 * read the callback only when clicked, so setCallback must run before the user can tap. Tapping
 * the banner reports true and tapping the close tab reports false through that callback.
 */
package com.appbrain.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import appbrain.internal.BannerConfig;
import appbrain.internal.BannerDesigns;
import appbrain.internal.BannerTemplate;
import appbrain.internal.BannerTheme;

import cmn.DensityUtil;

import com.appbrain.themes.drawables.ShapeDrawables;

import scm.drawable.BackgroundDrawables;

import java.util.Random;

/**
 * An overlay that displays a banner at the top or bottom of the screen.
 */
public final class BannerOverlay extends BaseOverlay {
  /**
   * createView runs inside this superclass call, after BaseOverlay has stored context and
   * direction.
   */
  BannerOverlay(Context context, Direction direction) {
    super(context, direction);
  }

  /**
   * Creates the close button.
   */
  private View createCloseButton(boolean fromTop) {
    int iconSize = DensityUtil.dipToPixels(25);
    ShapeDrawable shape = ShapeDrawables.createIcon();
    shape.getPaint().setColor(Color.WHITE);
    shape.setIntrinsicHeight(iconSize);
    shape.setIntrinsicWidth(iconSize);

    // RoundRectShape takes eight radii as x/y pairs per corner: top-left, top-right, bottom-right,
    // bottom-left. Without fromTop, indexes 0 to 3 round the two top corners. With
    // fromTop, indexes 4 to 7 round the two bottom corners.
    float rounding = DensityUtil.dipToPixels(11);
    float[] roundRect = new float[8];
    for (int i = fromTop ? 4 : 0; i < (fromTop ? 8 : 4); i++) {
      roundRect[i] = rounding;
    }
    ShapeDrawable background = new ShapeDrawable(new RoundRectShape(roundRect, null, null));
    // 0x7f << 24 is black with alpha 0x7f, about half opacity.
    background.getPaint().setColor(0x7f << 24);

    // The rounded background sits on a container that centers the icon, so the whole 44dp tab
    // sized in createView takes the click.
    FrameLayout touchContainer = new FrameLayout(context);
    touchContainer.setBackgroundDrawable(BackgroundDrawables.createBackground(context, background));
    ImageView closeImageView = new ImageView(context);
    closeImageView.setImageDrawable(shape);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
    closeImageView.setBackgroundDrawable(shape);
    closeImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    closeImageView.setLayoutParams(lp);
    touchContainer.addView(closeImageView);
    return touchContainer;
  }

  @Override
  protected View createView() {
    // A new template and theme are picked on every call, so each banner instance can look
    // different.
    Random rn = new Random();
    boolean fromTop = direction == Direction.UP;
    BannerTemplate template = BannerDesigns.TEMPLATES[rn.nextInt(BannerDesigns.TEMPLATES.length)];
    BannerTheme theme = BannerDesigns.THEMES[rn.nextInt(BannerDesigns.THEMES.length)];

    // The banner is 320dp wide unless that is wider than the screen. For example, at density 3
    // that is 960px, so on a 720px-wide screen the width falls back to MATCH_PARENT.
    int bannerWidth = DensityUtil.dipToPixels(320);
    if (bannerWidth > getScreenWidth()) {
      bannerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    int bannerHeight = DensityUtil.dipToPixels(60);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(new FrameLayout.LayoutParams(bannerWidth,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // BannerAcceptListener reaches the template through BannerConfig, and its click reports true
    // to the callback.
    View innerLayout = template.createView(context, new BannerConfig(getMessage(),
        getPositiveLabel(), theme, bannerHeight, new BannerAcceptListener(this)));
    innerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        bannerHeight));
    // Touches that reach the banner content are consumed here instead of passing to views beneath.
    OverlayManager.blockTouches(innerLayout);
    layout.addView(innerLayout);

    View closeButton = createCloseButton(fromTop);
    closeButton.setOnClickListener(new BannerDismissListener(this));
    LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
        DensityUtil.dipToPixels(44), DensityUtil.dipToPixels(44));
    closeParams.gravity = Gravity.RIGHT;
    closeButton.setLayoutParams(closeParams);
    closeButton.setFocusable(true);
    // Index 1 puts the tab below a banner entering from the top, and index 0 puts it above one
    // from the bottom, matching the corners rounded in createCloseButton.
    layout.addView(closeButton, fromTop ? 1 : 0);
    closeButton.requestFocus();
    return layout;
  }
}
