package appbrain.internal;

/**
 * The texts of the overlays. There is English only, so every language gets it.
 */
public final class LocalizedStrings {

  private LocalizedStrings() {
  }

  /**
   * Returns the text with the given id: 2 the message, 7 the positive and 15 the negative label.
   */
  public static String get(int id, String language) {
    switch (id) {
      case 2:
        return "Would you like to see more great apps?";
      case 7:
        return "Yes";
      case 15:
        return "No thanks";
      default:
        return null;
    }
  }
}
