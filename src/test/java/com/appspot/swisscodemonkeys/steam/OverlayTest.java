/*
 * Tests the overlays shown over Steam's content frame. One overlay is expected to appear on its
 * own after sixty seconds. A Yes click logs "click overlay" plus the overlay's index under the
 * ClickReporter tag and removes the overlay, and a No click removes it without logging. No second
 * overlay is added while one is showing. The button and message texts come from LocalizedStrings,
 * so the tests follow any change to those texts. Each test gets a fresh activity and its content
 * frame in setUp.
 */
package com.appspot.swisscodemonkeys.steam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import appbrain.internal.LocalizedStrings;

import cmn.ActivityContent;

import com.appbrain.dialog.BaseOverlay;
import com.appbrain.dialog.Overlay;
import com.appbrain.dialog.OverlayManager;
import com.appbrain.overlay.OverlayCallback;
import com.appbrain.overlay.OverlayRegistry;
import com.appbrain.overlay.OverlayType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
  private static final String YES = LocalizedStrings.get(7, "en");
  private static final String NO = LocalizedStrings.get(15, "en");

  private ActivityController<Steam> controller;
  private Steam steam;
  private FrameLayout frame;

  @Before
  public void setUp() {
    controller = Robolectric.buildActivity(Steam.class).setup();
    steam = controller.get();
    frame = ActivityContent.getMainFrame(steam);
  }

  @After
  public void tearDown() {
    controller.pause().stop().destroy();
  }

  @Test
  public void overlayShowsAfterAMinuteAndYesReportsTheClickAndHidesIt() {
    // Fifty-nine seconds leave the overlay unshown, and one more second shows it, which pins the
    // delay to one minute.
    ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
    assertNull(OverlayManager.findOverlay(steam));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    Overlay overlay = OverlayManager.findOverlay(steam);
    assertNotNull(overlay);
    assertSame(frame, overlay.getView().getParent());

    // The index is found by matching class and direction against a fresh overlay of each type,
    // because the log message names the index, not the overlay.
    int index = -1;
    for (int i = 0; i < OverlayType.OVERLAYS.length; i++) {
      Overlay same = OverlayType.OVERLAYS[i].createOverlay(steam);
      if (same.getClass() == overlay.getClass() && same.getDirection() == overlay.getDirection()) {
        index = i;
      }
    }
    find(overlay.getView(), YES).get(0).performClick();
    // One second of clock lets the hide finish before the view's parent is checked.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull(overlay.getView().getParent());
    assertNull(OverlayManager.findOverlay(steam));
    assertEquals("click overlay" + index, ShadowLog.getLogsForTag("ClickReporter").get(0).msg);
  }

  @Test
  public void noOverlayIsAddedOverAShowingOneAndNoHidesItWithoutAClick() {
    // Index 7 is shown by hand, so the timed overlay at sixty seconds meets one that is already
    // showing.
    Overlay mine = show(7);
    int children = frame.getChildCount();
    ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    assertSame(mine, OverlayManager.findOverlay(steam));
    assertEquals(children, frame.getChildCount());

    find(mine.getView(), NO).get(0).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNull(OverlayManager.findOverlay(steam));
    // Hiding must take two views out of the frame, compared with the count taken while the overlay
    // showed.
    assertEquals(children - 2, frame.getChildCount());
    assertTrue(ShadowLog.getLogsForTag("ClickReporter").isEmpty());
  }

  @Test
  public void eachOverlayShowsItsMessageAndHidesOnYes() {
    String message = LocalizedStrings.get(2, "en");
    for (int i = 0; i < OverlayType.OVERLAYS.length; i++) {
      Overlay overlay = show(i);
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertTrue(OverlayType.OVERLAY_NAMES[i], find(overlay.getView(), message).get(0).isShown());
      find(overlay.getView(), YES).get(0).performClick();
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertNull(OverlayType.OVERLAY_NAMES[i], overlay.getView().getParent());
      assertNull(OverlayManager.findOverlay(steam));
      // Logs pile up across the loop, so the i-th log entry belongs to the i-th overlay.
      assertEquals("click overlay" + i, ShadowLog.getLogsForTag("ClickReporter").get(i).msg);
    }
  }

  /** Shows OVERLAYS[i] in Steam the way InterstitialStarter does. */
  private Overlay show(int i) {
    // The callback gets the registry, the overlay, the activity and the index i, and that index is
    // what later appears in the click log.
    Overlay overlay = OverlayType.OVERLAYS[i].createOverlay(steam);
    ((BaseOverlay) overlay).setCallback(
        new OverlayCallback(OverlayRegistry.getInstance(), overlay, steam, i));
    OverlayManager.showOverlay(steam, overlay);
    return overlay;
  }

  private static List<TextView> find(View view, String text) {
    List<TextView> found = new ArrayList<>();
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      found.add((TextView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found.addAll(find(((ViewGroup) view).getChildAt(i), text));
      }
    }
    return found;
  }
}
