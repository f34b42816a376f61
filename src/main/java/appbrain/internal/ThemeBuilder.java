/*
 * Public fields collect a Theme's name and schemes, and build passes this builder to Theme's
 * constructor, which copies them.
 */
package appbrain.internal;

public final class ThemeBuilder {
  public String name;
  public ColorScheme background;
  public ColorScheme color;
  public ColorScheme outline;
  public ColorScheme shadow;

  ThemeBuilder() {
  }

  public Theme build() {
    return new Theme(this);
  }
}
