// Stand-in for the AppBrain ad SDK's entry point, called here by its obfuscated name; the SDK
// can't be had. There are no remote settings, so every setting reads as its default.
package com.appbrain;

import android.content.Context;

public final class g {
  private static final g SETTINGS = new g();

  private g() {
  }

  /** Starts the SDK. */
  public static void b(Context context) {
  }

  /** Makes sure that the SDK is started. */
  public static void b() {
  }

  /** The remote settings. */
  public static g a() {
    return SETTINGS;
  }

  /** The remote setting named key, or defaultValue. */
  public String a(String key, String defaultValue) {
    return defaultValue;
  }
}
