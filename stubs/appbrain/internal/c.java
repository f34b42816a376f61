// Stand-in for the AppBrain ad SDK's interstitial manager, called here by its obfuscated name; the
// SDK can't be had. The SDK counts as on, and it has no interstitial to show.
package appbrain.internal;

import android.app.Activity;

public final class c {
  private static final c INSTANCE = new c();

  private c() {
  }

  /** Whether the SDK is on. */
  public static boolean a(boolean defaultValue) {
    return true;
  }

  public static c a() {
    return INSTANCE;
  }

  /** Shows an AppBrain interstitial; there is none here. */
  public boolean b(Activity activity) {
    return false;
  }
}
