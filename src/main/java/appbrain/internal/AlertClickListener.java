/*
 * Handles a tap on a shown alert slider. Every slider view still tracked in
 * AlertSliderManager.alertViews is slid down and detached from its parent, and the list is
 * emptied. The shared dismissed flag is then set, the dismissal is reported through AlertDismisser
 * with true, and the alert's link is opened through AlertLauncher. AlertShowTask attaches this
 * listener to the whole bar only for clickable alerts.
 */
package appbrain.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.lang.ref.WeakReference;

import scm.messages.AppAlert;

final class AlertClickListener implements View.OnClickListener {
  final AppAlert alert;
  final Activity activity;
  
  AlertClickListener(AppAlert alert, Activity activity) {
    this.alert = alert;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    if (AlertSliderManager.alertViews != null) {
      // A cleared weak reference, whose view has already been collected, is skipped.
      for (WeakReference<View> ref : AlertSliderManager.alertViews) {
        View view = ref.get();
        if (view != null) {
          // A slide-in that is still running is cancelled so that the slide-out below replaces it.
          if (view.getAnimation() != null) {
            view.getAnimation().cancel();
          }
          if (view.getParent() != null) {
            if (view.isShown()) {
              // Moves the view from its own position down by its own full height (toY 1.0 relative
              // to self) over 200 ms. Only a view that is shown gets this animation.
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
      // Emptying the list leaves nothing for a later click or dismiss to remove.
      AlertSliderManager.alertViews.clear();
    }
    // AlertSliderManager.scheduleShow reads this flag and gives the next slider a 200 ms delay and
    // a slide-in.
    AlertSliderManager.dismissed = true;
    AlertDismisser.onDismiss(this.alert, true);
    AlertLauncher.launch(this.activity, this.alert.getLink(), this.alert.source);
  }
}
