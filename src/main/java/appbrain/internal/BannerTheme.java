package appbrain.internal;

/**
 * The colours of a banner: its background and its button.
 */
public final class BannerTheme {
  final ColorScheme background;
  final ColorScheme button;

  BannerTheme(ColorScheme background, ColorScheme button) {
    this.background = background;
    this.button = button;
  }
}
