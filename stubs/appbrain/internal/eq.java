// Stand-in for the AppBrain ad SDK's lifecycle hooks, called here by their obfuscated names; the
// SDK can't be had, and the hooks do nothing.
package appbrain.internal;

import android.app.Activity;
import android.app.Application;

public final class eq {
  private eq() {
  }

  /** An activity of the app is created. */
  public static void a(Activity activity) {
  }

  /** The app is created. */
  public static void b(Application application) {
  }
}
