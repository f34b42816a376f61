// Stand-in for the AppBrain ad SDK's click reporting, which can't be had here: it logs the click.
package appbrain.internal;

import android.app.Activity;
import android.util.Log;

public final class ClickReporter {
  private ClickReporter() {
  }

  public static void reportClick(Activity activity, String label) {
    Log.i("ClickReporter", "click " + label);
  }
}
