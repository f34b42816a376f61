package appbrain.internal;

import com.appbrain.themes.ColorThemes;

/**
 * The banner layouts and colour themes that BannerOverlay picks from.
 */
public final class BannerDesigns {
  public static final BannerTemplate[] TEMPLATES = { new BannerTemplate() };

  /**
   * One banner theme for each colour theme: its background and its main colour for the button.
   */
  public static final BannerTheme[] THEMES = new BannerTheme[ColorThemes.THEMES.length];

  static {
    for (int i = 0; i < THEMES.length; i++) {
      THEMES[i] = new BannerTheme(ColorThemes.THEMES[i].background, ColorThemes.THEMES[i].color);
    }
  }

  private BannerDesigns() {
  }
}
