package appbrain.internal;

/**
 * The colours of one part of a theme: a top-to-bottom gradient, the text and the border.
 */
public final class ColorScheme {
  public final int[] gradient;
  public final int textColor;
  public final int borderColor;

  ColorScheme(int[] gradient, int textColor, int borderColor) {
    this.gradient = gradient;
    this.textColor = textColor;
    this.borderColor = borderColor;
  }
}
