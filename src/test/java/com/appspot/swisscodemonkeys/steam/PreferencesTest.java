/*
 * Robolectric tests that check preference changes reach the running Steam activity: the menu opens
 * Preferences with its four keys, a changed sensitivity or distance takes effect after a pause and
 * resume, and the background index survives a restart. Microphone feeds ShadowAudioRecord with
 * chunks of one constant amplitude, and hear and waitFor keep the test in step with the mic thread
 * and the main looper. Each controller from startSteam is kept in steams, so tearDown can close it
 * before the audio source is cleared.
 */
package com.appspot.swisscodemonkeys.steam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreferencesTest {
  /** The microphone: each read is one chunk of samples at the current amplitude. */
  static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
    /**
     * Volatile because the test thread sets it while the recording thread reads it in
     * readInShortArray.
     */
    volatile short amplitude;
    /**
     * Counts finished reads so hear can wait on progress; atomic because the mic thread increments
     * it while the test thread reads it.
     */
    private final AtomicInteger reads = new AtomicInteger();

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
      // Each read takes at least 10 ms, so the mic thread cannot spin and the count grows at a
      // pace hear's 10 ms polling can follow.
      sleep(10);
      // Fills exactly the requested window; returning size reports a full read.
      Arrays.fill(data, offset, offset + size, amplitude);
      reads.incrementAndGet();
      return size;
    }

    /** Returns once the mic thread has handled n more chunks. */
    void hear(int n) {
      // The extra 1 leaves out the chunk already being read when hear starts, which may carry the
      // old amplitude; with 10 reads done and n = 5, it waits for 16.
      int end = reads.get() + n + 1;
      // Gives up silently after 300 polls of 10 ms, about 3 s, and leaves the verdict to the
      // caller's assertion.
      for (int i = 0; i < 300 && reads.get() < end; i++) {
        sleep(10);
      }
    }
  }

  static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so callers can still see it; the sleep just ends early.
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Polls up to 150 times, about 3 s. Each round runs tasks posted to the shadow main looper,
   * which do not run until it is idled, then sleeps so background threads can progress. A timeout
   * shows up as false from the final check.
   */
  public static boolean waitFor(BooleanSupplier done) {
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      sleep(20);
    }
    return done.getAsBoolean();
  }

  /** Whether the steam got a refresh (RefreshListener posts the fade) while the mic hears 5 chunks. */
  static boolean refreshes(Steam steam, Microphone mic) {
    mic.hear(5);
    // The looper is not idled here, so a fade posted during those chunks is still queued when the
    // handler is asked.
    return steam.steamView.handler.hasCallbacks(steam.steamView.fadeTask);
  }

  private final Microphone mic = new Microphone();
  /**
   * Every controller startSteam creates, so tearDown can close each one.
   */
  private final List<ActivityController<Steam>> steams = new ArrayList<>();
  /**
   * Set by startSteam from the latest activity, and used to change values between pause and
   * resume.
   */
  private SharedPreferences prefs;

  @Before
  public void setUp() {
    // Installed before any activity starts, so the recorder Steam creates reads from this mic.
    ShadowAudioRecord.setSource(mic);
  }

  @After
  public void tearDown() {
    for (ActivityController<Steam> steam : steams) {
      steam.pause().stop().destroy();
    }
    ShadowAudioRecord.clearSource();
  }

  private ActivityController<Steam> startSteam() {
    // setup() takes the activity through create, start, resume and visible.
    ActivityController<Steam> controller = Robolectric.buildActivity(Steam.class).setup();
    steams.add(controller);
    prefs = PreferenceManager.getDefaultSharedPreferences(controller.get());
    return controller;
  }

  @Test
  public void menuOpensThePreferencesWithTheirKeys() {
    Steam steam = startSteam().get();
    // Clicks the menu item with this title, then reads the intent Steam launched.
    ShareTest.choose(steam, "Preferences");
    Intent started = shadowOf(steam).getNextStartedActivity();
    assertEquals(Preferences.class.getName(), started.getComponent().getClassName());

    // Builds Preferences from the very intent Steam started, then collects keys in screen order.
    PreferenceScreen screen = Robolectric.buildActivity(Preferences.class, started).setup().get().getPreferenceScreen();
    List<String> keys = new ArrayList<>();
    for (int i = 0; i < screen.getPreferenceCount(); i++) {
      keys.add(screen.getPreference(i).getKey());
    }
    assertEquals(Arrays.asList("speed", "threshold", "audio_threshold", "calibrate"), keys);
  }

  @Test
  public void changedSensitivityAppliesWhenSteamResumes() {
    // A steady level that the first assertion shows is ignored at the default sensitivity, and the
    // second shows is heard with "0".
    mic.amplitude = 4 * 1800;
    ActivityController<Steam> controller = startSteam();
    assertFalse(refreshes(controller.get(), mic));

    // commit writes synchronously, so the value is stored before resume runs.
    prefs.edit().putString("audio_threshold", "0").commit();
    // Pause and resume on the same activity; the assertion below shows the new value applies after
    // this cycle.
    controller.pause().resume();
    assertTrue(refreshes(controller.get(), mic));
  }

  private static void stroke(View view, float y, float... xs) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
    for (int i = 1; i < xs.length; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
  }

  private static int pixel(View view, int x, int y) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap.getPixel(x, y);
  }

  @Test
  public void changedDistanceAppliesWhenSteamResumes() {
    ActivityController<Steam> controller = startSteam();
    View view = controller.get().steamView;
    // A point 160 px below the stroke's line, sampled before any wiping.
    int steamBelow = pixel(view, 50, 220);
    // One horizontal stroke at y 60 from x 50 to 300 and back, 500 px in all.
    stroke(view, 60, 50, 300, 50);
    // Gives any drop a second to run down to y 220 before sampling.
    sleep(1000);
    assertEquals("a 500 px stroke leaves no drop at the medium distance", steamBelow, pixel(view, 50, 220));

    prefs.edit().putString("threshold", "0").commit();
    controller.pause().resume();
    // Sampled again after the resume, so the comparison starts from the current picture.
    int steamBelowNow = pixel(view, 50, 220);
    stroke(view, 60, 50, 300, 50);
    // waitFor idles the looper between samples until the pixel below changes or time runs out.
    assertTrue("a drop runs down from the stroke's end", waitFor(() -> pixel(view, 50, 220) != steamBelowNow));
  }

  @Test
  public void backgroundIsSavedOnPauseAndRestoredOnResume() {
    ActivityController<Steam> first = startSteam();
    // Two volume-up presses move the background index to 2, as the assertions below show.
    first.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    first.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    // Closing the activity stores the index; it is dropped from steams so tearDown does not close
    // it a second time.
    first.pause().stop().destroy();
    steams.remove(first);
    // The index is stored as a string under resourceindex.
    assertEquals("2", prefs.getString("resourceindex", null));

    // A fresh activity reads the stored index back into its view.
    assertEquals(2, startSteam().get().steamView.resourceIndex);
  }
}
