/*
 * Handles a tap on the slider's × button. Each tracked slider view is slid down over 200 ms if it
 * is shown, then removed from its parent. The shared view list is then emptied and the dismissed
 * flag is set, so the next scheduleShow waits 200 ms and animates. The dismissal is reported to
 * AlertDismisser with false, where AlertClickListener passes true, and no link is opened.
 */
package appbrain.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.lang.ref.WeakReference;

import scm.messages.AppAlert;

final class DismissListener implements View.OnClickListener {
  final AppAlert alert;
  
  DismissListener(AppAlert alert) {
    this.alert = alert;
  }
  
  @Override
  public final void onClick(View dismissButton) {
    if (AlertSliderManager.alertViews != null) {
      for (WeakReference<View> ref : AlertSliderManager.alertViews) {
        // A collected view gives null here and is skipped.
        View view = ref.get();
        if (view != null) {
          // A slide-in that is still running is cancelled first so that the slide-out takes its
          // place.
          if (view.getAnimation() != null) {
            view.getAnimation().cancel();
          }
          if (view.getParent() != null) {
            if (view.isShown()) {
              TranslateAnimation animation = new TranslateAnimation(
                  Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                  Animation.RELATIVE_TO_SELF, 0,
                  Animation.RELATIVE_TO_SELF, 1F);
              animation.setDuration(200);
              view.startAnimation(animation);
            }
            ((ViewGroup) view.getParent()).removeView(view);
          }
        }
      }
      AlertSliderManager.alertViews.clear();
    }
    AlertSliderManager.dismissed = true;
    AlertDismisser.onDismiss(alert, false);
  }
}
