// Stand-in for the AppBrain ad SDK's close listener, called here by its obfuscated name; the SDK
// can't be had. Once the interstitial closes, it finishes the activity.
package appbrain.internal;

import android.app.Activity;

public final class eu implements Runnable {
  private final Activity activity;

  public eu(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
