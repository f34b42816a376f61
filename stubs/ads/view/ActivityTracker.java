// Stand-in for the analytics service, which can't be had here: it logs what it is given.
package ads.view;

import android.content.Context;
import android.util.Log;

public final class ActivityTracker {
  private static final String TAG = "ActivityTracker";

  private ActivityTracker() {
  }

  public static void track(Context context) {
    Log.i(TAG, "track " + context.getClass().getName());
  }

  public static void register(Object object) {
    Log.i(TAG, "register " + object.getClass().getName());
  }

  public static void trackEvent(String category, String action, String label, long value) {
    Log.i(TAG, "event " + category + " " + action + " " + label + " " + value);
  }
}
