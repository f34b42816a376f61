/*
 * Holds state shared by the alert slider classes: a main-looper handler that runs AlertShowTask,
 * the list of attached slider views, and the dismissed flag. While the flag is false, a show is
 * posted with no delay and without the slide-in. Once a slider has been dismissed, the show waits
 * 200 ms, the length of the slide-out, and then animates in.
 */
package appbrain.internal;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import scm.messages.AppAlert;

public final class AlertSliderManager {
  /**
   * Bound to the main looper, so the show task touches views on the UI thread whichever thread
   * calls scheduleShow.
   */
  private static final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * StateListDrawable uses the first state set that matches. The pressed entry must therefore come
   * before the empty set, which matches every state.
   */
  static Drawable makeButtonBackground(int fill, int pressedFill) {
    StateListDrawable d = new StateListDrawable();
    d.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(pressedFill));
    d.addState(new int[] {}, new ColorDrawable(fill));
    return d;
  }

  // Slider views currently attached, and whether a slider was dismissed.
  static List<WeakReference<View>> alertViews;
  static boolean dismissed;

  static void scheduleShow(Activity activity, AppAlert appAlert) {
    handler.postDelayed(new AlertShowTask(activity, appAlert, dismissed), dismissed ? 200L : 0L);
  }

  /**
   * Resets the flag, so the next show is immediate and not animated.
   */
  static boolean clearDismissed() {
    dismissed = false;
    return false;
  }
}
