/*
 * Gathers a ColorScheme's colours. setGradient stores a two-entry top-to-bottom array, and
 * gradient stays null in the built scheme until setGradient is called.
 */
package appbrain.internal;

public final class ColorSchemeBuilder {
  private int[] gradient;
  public int textColor;
  public int borderColor;

  ColorSchemeBuilder() {
  }

  public ColorSchemeBuilder setGradient(int top, int bottom) {
    gradient = new int[] { top, bottom };
    return this;
  }

  public ColorScheme build() {
    return new ColorScheme(gradient, textColor, borderColor);
  }
}
