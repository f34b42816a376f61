/*
 * Checks what happens when an overlay is hidden while its show animation is still running. The
 * show animation must end before a different hide animation starts, and the overlay's view must
 * leave the content frame only when the hide ends. Choreographer frames are paused and spaced 100
 * ms apart, and step advances the main looper clock by the same 100 ms, so each step plays about
 * one animation frame.
 */
package com.appbrain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.steam.Steam;

import cmn.ActivityContent;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OverlayManagerTest {
  private ActivityController<Steam> controller;

  @After
  public void tearDown() {
    controller.pause().stop().destroy();
  }

  @Test
  public void hideDuringShowAnimationWaitsForItsEnd() {
    controller = Robolectric.buildActivity(Steam.class).setup();
    Steam steam = controller.get();
    FrameLayout frame = ActivityContent.getMainFrame(steam);
    int children = frame.getChildCount();
    Overlay overlay = new TestOverlayFactory(Direction.DOWN).createOverlay(steam);
    View content = overlay.getView();
    // Frames, and with them animation steps, then come one per 100 ms of clock instead of all at
    // once.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));

    // One step lets the show animation start, so hideOverlay is called while that animation is in
    // progress.
    OverlayManager.showOverlay(steam, overlay);
    step();
    Animation show = content.getAnimation();
    assertNotNull(show);
    OverlayManager.hideOverlay(overlay, false);
    assertSame(show, content.getAnimation());
    // The show animation gets at most ten steps, one second of clock, to finish, and the view must
    // stay in the frame the whole time.
    for (int i = 0; i < 10 && content.getAnimation() == show; i++) {
      assertSame(frame, content.getParent());
      step();
    }
    assertTrue(show.hasEnded());
    Animation hide = content.getAnimation();
    assertNotNull(hide);
    assertNotSame(show, hide);
    assertSame(frame, content.getParent());
    for (int i = 0; i < 10 && content.getParent() != null; i++) {
      step();
    }
    assertTrue(hide.hasEnded());
    assertNull(content.getParent());
    // After the hide, no overlay is found for the activity and the frame has exactly the children
    // it had before the overlay was shown.
    assertNull(OverlayManager.findOverlay(steam));
    assertEquals(children, frame.getChildCount());
  }

  private static void step() {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
  }
}
