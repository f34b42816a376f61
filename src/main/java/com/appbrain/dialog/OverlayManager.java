package com.appbrain.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import cmn.ActivityContent;

/**
 * Shows and removes floating overlays.
 */
public final class OverlayManager {
  /**
   * Creates the animation that shows or hides an overlay, either by sliding or by fading.
   */
  private static Animation createAnimation(Direction direction, boolean show, boolean fade) {
    // A slide starts or ends one full view size off the named side (-1 for LEFT or UP, +1 for
    // RIGHT or DOWN) and rests at 0. A fade runs between alpha 0 and 1.
    Animation animation;
    if (!fade) {
      float fromX = 0.0f;
      float fromY = 0.0f;
      if (direction.horizontal) {
        fromX = direction == Direction.LEFT ? -1.0f : 1.0f;
      } else {
        fromY = direction == Direction.UP ? -1.0f : 1.0f;
      }
      if (show) {
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, fromY,
            Animation.RELATIVE_TO_SELF, 0.0f);
      } else {
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, fromY);
      }
    } else {
      if (show) {
        animation = new AlphaAnimation(0, 1);
      } else {
        animation = new AlphaAnimation(1, 0);
      }
    }

    // Showing decelerates into place and hiding accelerates away. Both take 250 ms.
    animation.setInterpolator(show ? new DecelerateInterpolator() : new AccelerateInterpolator());
    int animationDuration = 250;
    animation.setDuration(animationDuration);
    return animation;
  }

  /**
   * Finds an overlay in the activity's main frame, or null, if no overlay is showing.
   */
  public static Overlay findOverlay(Activity activity) {
    FrameLayout frame = ActivityContent.getMainFrame(activity);
    if (frame != null) {
      // Scans from the topmost child down, so the most recently added overlay is found first. Only
      // views tagged with an OverlayState count.
      for (int i = frame.getChildCount() - 1; i >= 0; i--) {
        View child = frame.getChildAt(i);
        if (child.getTag() instanceof OverlayState) {
          OverlayState state = (OverlayState) child.getTag();
          return state.overlay;
        }
      }
    }
    return null;
  }

  /**
   * Shows the given overlay in the given activity.
   */
  public static void showOverlay(Activity activity, final Overlay overlay) {
    // A view can have only one parent, and addView would throw for a second one. So a repeated
    // show is logged and ignored.
    if (overlay.getView().getParent() != null) {
      Log.e("overlay", "Can't slide in an overlay that already has a parent.");
      new Exception("trace").printStackTrace();
      return;
    }
    FrameLayout frame = ActivityContent.getMainFrame(activity);
    if (frame == null) {
      Log.e("overlay", "Couldn't get main frame.");
      return;
    }

    final OverlayState state = new OverlayState();
    state.overlay = overlay;
    state.content = state.overlay.getView();
    // This tag links the view to its state; findOverlay and hideOverlay depend on it.
    state.content.setTag(state);
    // Showing always fades in, whatever the direction.
    Animation show = createAnimation(state.overlay.getDirection(), true, true);
    // Set before the animation starts, so a hide requested meanwhile is deferred until
    // ShowAnimationListener clears the flag.
    state.animating = true;
    show.setAnimationListener(new ShowAnimationListener(state, overlay));
    FrameLayout overlayFrame = new FrameLayout(activity);
    overlayFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // Add the scrim. Its purpose is to darken the background and catch touch
    // events so that the user doesn't accidentally click on anything.
    View scrim = new View(activity);
    scrim.setBackgroundColor(0x80 << 24);
    scrim.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // Giving the scrim a click listener makes it clickable, so it consumes taps meant for the
    // activity below.
    scrim.setOnClickListener(new OverlayClickListener(overlay));
    FrameLayout.LayoutParams contentParams;
    // The content may not have layout params yet.
    if (state.content.getLayoutParams() == null) {
      contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    } else {
      // Only width and height are carried over. The gravity set below replaces any the overlay
      // chose.
      contentParams = new FrameLayout.LayoutParams(state.content.getLayoutParams());
    }
    // Anchors the content to the screen edge it comes from.
    switch (state.overlay.getDirection()) {
      case UP:
        contentParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        break;
      case DOWN:
        contentParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        break;
      case LEFT:
        contentParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        break;
      case RIGHT:
        contentParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        break;
    }
    state.content.setLayoutParams(contentParams);
    // The scrim is added first, so the content is drawn above it and gets touches first.
    frame.addView(scrim);
    frame.addView(state.content);
    state.content.invalidate();
    // Kept so RemoveViewsListener can remove the scrim together with the content.
    state.scrim = scrim;
    state.content.startAnimation(show);
  }

  /**
   * A touch blocker consumes touch gestures to prevent underlying activities from receiving them.
   */
  private static final View.OnTouchListener TOUCH_BLOCKER = new TouchBlocker();

  /**
   * Modifies the given view so that it consumes any touch gestures.
   */
  public static void blockTouches(View v) {
    // One stateless listener is shared by all views.
    v.setOnTouchListener(TOUCH_BLOCKER);
  }

  /**
   * Hides an overlay that was previously shown with showOverlay, by fading it out if fade is true
   * and by sliding it out otherwise.
   */
  public static void hideOverlay(Overlay overlay, boolean fade) {
    // Does nothing for null overlays or views never shown through showOverlay.
    if (overlay == null || overlay.getView() == null
        || !(overlay.getView().getTag() instanceof OverlayState)) {
      return;
    }
    OverlayState state = (OverlayState) overlay.getView().getTag();
    // While an animation runs, the request is only recorded. ShowAnimationListener repeats it when
    // showing ends.
    if (state.animating) {
      state.hidePending = true;
      return;
    }
    Animation hide = createAnimation(state.overlay.getDirection(), false, fade);
    // animating is not cleared after hiding, so later hide calls for this state only set
    // hidePending.
    state.animating = true;
    hide.setAnimationListener(new RemoveViewsListener(state));
    state.content.startAnimation(hide);
  }
}
