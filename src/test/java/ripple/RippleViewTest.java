/*
 * Robolectric tests that start the Steam activity with a fake microphone and check how RippleView
 * pools drops and sizes its drawing buffer. Setup builds the activity and takes the first child of
 * the steam frame as the view. Teardown pauses, stops and destroys the activity before clearing
 * the audio source.
 */
package ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.steam.R;
import com.appspot.swisscodemonkeys.steam.Steam;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class RippleViewTest {
  private ActivityController<Steam> controller;
  private RippleView view;

  @Before
  public void start() {
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        try {
          // Each fake read waits about 15 ms and then reports that all size samples were filled,
          // so reads never return instantly.
          Thread.sleep(15);
        } catch (InterruptedException e) {
          // Restores the interrupt flag so the caller can still see the interruption.
          Thread.currentThread().interrupt();
        }
        return size;
      }
    });
    controller = Robolectric.buildActivity(Steam.class).setup();
    view = (RippleView) ((FrameLayout) controller.get().findViewById(R.id.steam)).getChildAt(0);
  }

  @After
  public void stop() {
    controller.pause().stop().destroy();
    // Clears the source only after destroy, so no later test inherits it.
    ShadowAudioRecord.clearSource();
  }

  @Test
  public void poolHoldsAtMost25DropsAndDropsLeavingTheViewAreRemoved() throws Exception {
    for (int i = 0; i < 25; i++) {
      view.spawnDrop(100, 10);
    }
    for (int i = 0; i < 5; i++) {
      view.spawnDrop(200, 10);
    }
    // Thirty spawns leave 25 drops, all at x 100, so spawns past the limit are ignored and never
    // replace older drops.
    assertEquals(25, dropCount());
    for (Drop drop : (Drop[]) field("drops")) {
      assertEquals(100f, drop.x, 0f);
    }
    // Polls every 20 ms and fails once 5 seconds pass with drops still present.
    long end = System.currentTimeMillis() + 5000;
    while (dropCount() > 0) {
      assertTrue("drops still in the view", System.currentTimeMillis() < end);
      Thread.sleep(20);
    }
  }

  @Test
  public void bufferOnlyGrowsAndPortraitIgnoresWideSizes() {
    int w = view.getWidth();
    int h = view.getHeight();
    Canvas first = view.canvas;
    // Neither a smaller layout nor a wide one (h+100 by h) replaces the canvas.
    view.layout(0, 0, w / 2, h / 2);
    assertSame(first, view.canvas);
    view.layout(0, 0, h + 100, h);
    assertSame(first, view.canvas);

    // A taller layout makes a new w by h+100 canvas, and the h+200 square then grows it again.
    view.layout(0, 0, w, h + 100);
    assertNotSame(first, view.canvas);
    assertEquals(w + "x" + (h + 100), view.canvas.getWidth() + "x" + view.canvas.getHeight());
    Canvas tall = view.canvas;
    view.layout(0, 0, h + 200, h + 200);
    assertNotSame(tall, view.canvas);
    assertEquals((h + 200) + "x" + (h + 200), view.canvas.getWidth() + "x" + view.canvas.getHeight());
  }

  private int dropCount() throws Exception {
    return (Integer) field("dropCount");
  }

  /**
   * Reads a private field by reflection and throws NoSuchFieldException if that field is renamed.
   */
  private Object field(String name) throws Exception {
    Field f = RippleView.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(view);
  }
}
