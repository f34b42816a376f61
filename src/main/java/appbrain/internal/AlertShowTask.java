/*
 * Builds the alert slider and attaches it: a horizontal bar pinned to the bottom of the activity's
 * content frame, with the alert text filling the width and a fixed-width × button on the right. It
 * runs on the main-looper handler that AlertSliderManager.scheduleShow posts to. It returns
 * without doing anything if the activity is finishing, if there is no content frame, or if the
 * frame already holds a child tagged as a slider, so a frame shows at most one slider. The new bar
 * is added to the shared AlertSliderManager.alertViews list, which DismissListener and
 * AlertClickListener walk to remove it.
 */
package appbrain.internal;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import cmn.ActivityContent;
import cmn.DensityUtil;
import cmn.MenuIdSource;
import scm.messages.AppAlert;

final class AlertShowTask implements Runnable {
  final Activity activity;
  final AppAlert alert;
  /**
   * When true, the bar slides up into place over 200 ms. scheduleShow passes the current dismissed
   * flag here.
   */
  final boolean animate;
  
  AlertShowTask(Activity activity, AppAlert alert, boolean animate) {
    this.activity = activity;
    this.alert = alert;
    this.animate = animate;
  }

  @Override
  public final void run() {
    if (activity.isFinishing()) {
      return;
    }
    FrameLayout rootView = ActivityContent.getContentFrame(activity);
    if (rootView == null) {
      return;
    }
    // The tag set on the bar further down is the marker searched for here. Both strings must
    // match, or a second slider can be stacked on the first.
    boolean exists = false;
    for (int i = 0; i < rootView.getChildCount(); i++) {
      View v = rootView.getChildAt(i);
      Object o = v.getTag();
      if (o != null && o.equals("appbrain.internal.AppAlertSliderManager")) {
        exists = true;
        break;
      }
    }
    if (exists) {
      return;
    }

    // Style 0 gives white text on translucent black and style 1 gives black text on translucent
    // white. The 0xcc alpha is about 80% opaque. Any other style keeps whatever a new ColorScheme
    // starts with.
    ColorScheme cs = new ColorScheme();
    switch (this.alert.style) {
      case 0:
        cs.textColor = 0xffffffff;
        cs.backgroundColor = 0xcc000000;
        cs.buttonColor = 0xcc444444;
        break;
      case 1:
        cs.textColor = 0xff000000;
        cs.backgroundColor = 0xccffffff;
        cs.buttonColor = 0xccbbbbbb;
        break;
    }

    // 50 dp is used both as the button width and as the bar's minimum height.
    int buttonWidth = DensityUtil.dpToPx(50.0F);

    TextView textView = new TextView(this.activity);
    textView.setPadding(
        DensityUtil.dpToPx(16.0F), DensityUtil.dpToPx(4.0F), DensityUtil.dpToPx(16.0F),
        DensityUtil.dpToPx(4.0F));
    textView.setText(this.alert.getText());
    textView.setTextColor(cs.textColor);

    TextView dismissButton = new TextView(this.activity);
    dismissButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28F);
    dismissButton.setTextColor(cs.textColor);
    // The button background is transparent (colour 0) at rest and shows buttonColor only while
    // pressed.
    MenuIdSource.getInstance().setBackground(
        dismissButton, AlertSliderManager.makeButtonBackground(0, cs.buttonColor));
    dismissButton.setGravity(Gravity.CENTER);
    dismissButton.setText("\u00d7");
    dismissButton.setOnClickListener(new DismissListener(alert));

    LinearLayout horiz = new LinearLayout(this.activity);
    horiz.setTag("appbrain.internal.AppAlertSliderManager");
    horiz.setOrientation(LinearLayout.HORIZONTAL);
    MenuIdSource.getInstance().setBackground(
        horiz, AlertSliderManager.makeButtonBackground(cs.backgroundColor, cs.buttonColor));
    horiz.setBaselineAligned(false);
    horiz.setGravity(Gravity.CENTER_VERTICAL);
    horiz.setMinimumHeight(buttonWidth);
    // A width of 0 with weight 1 gives the text all the space left after the 50 dp button.
    horiz.addView(textView, new LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
    horiz.addView(dismissButton, new LinearLayout.LayoutParams(
        buttonWidth, LinearLayout.LayoutParams.MATCH_PARENT));
    // Only a clickable alert turns the whole bar into a link. The × button keeps its own
    // DismissListener either way.
    if (this.alert.isClickable()) {
      horiz.setOnClickListener(new AlertClickListener(this.alert, this.activity));
    }
    
    FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.BOTTOM;
    rootView.addView(horiz, lp);
    // The shared list is created on the first show and reused after that.
    if (AlertSliderManager.alertViews == null) {
      AlertSliderManager.alertViews = new ArrayList<WeakReference<View>>();
    }
    AlertSliderManager.alertViews.add(new WeakReference<View>(horiz));

    if (this.animate) {
      // Starts one bar height below (fromY 1.0 relative to self) and ends at the resting place
      // (toY 0).
      TranslateAnimation translate = new TranslateAnimation(
          Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
          1F, Animation.RELATIVE_TO_SELF, 0);
      translate.setDuration(200);
      translate.setAnimationListener(new SlideInListener());
      horiz.startAnimation(translate); 
    }
  }
}
