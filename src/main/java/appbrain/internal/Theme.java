package appbrain.internal;

/**
 * A named theme: the colours of the background, the main colour, the outline and the shadow.
 */
public final class Theme {
  public final String name;
  public final ColorScheme background;
  public final ColorScheme color;
  public final ColorScheme outline;
  public final ColorScheme shadow;

  Theme(ThemeBuilder builder) {
    name = builder.name;
    background = builder.background;
    color = builder.color;
    outline = builder.outline;
    shadow = builder.shadow;
  }

  public static ThemeBuilder builder() {
    return new ThemeBuilder();
  }

  public static ColorSchemeBuilder colorSchemeBuilder() {
    return new ColorSchemeBuilder();
  }
}
