package appbrain.internal;

import android.view.View;

/**
 * What a banner shows: its message, the button's label, the theme, the height in pixels and the
 * listener of the button.
 */
public final class BannerConfig {
  final String message;
  final String buttonLabel;
  final BannerTheme theme;
  final int height;
  final View.OnClickListener listener;

  public BannerConfig(String message, String buttonLabel, BannerTheme theme, int height,
      View.OnClickListener listener) {
    this.message = message;
    this.buttonLabel = buttonLabel;
    this.theme = theme;
    this.height = height;
    this.listener = listener;
  }
}
