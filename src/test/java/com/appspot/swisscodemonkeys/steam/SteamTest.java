/*
 * Robolectric tests of the Steam activity and its RippleView. They cover the steam layer, strokes
 * that wipe it and leave drops, drops that fall and follow the accelerometer, the microphone
 * bringing steam back, the Clear and Set Background menu items, and keys that cycle backgrounds.
 * start adds an accelerometer and feeds the shared Microphone to ShadowAudioRecord before
 * resuming; stop destroys the activity and clears the source. Results are read by drawing the view
 * into bitmaps and checking alpha, and drops are read by reflection on the view's dropCount and
 * drops fields.
 */
package com.appspot.swisscodemonkeys.steam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioRecord;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import ripple.RippleView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SteamTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private ActivityController<Steam> controller;
  private Steam steam;
  private RippleView view;
  private Sensor accelerometer;
  private final PreferencesTest.Microphone mic = new PreferencesTest.Microphone();

  @Before
  public void start() {
    // A quiet level that blowingBringsSteamBackButQuietDoesNot shows does not restore steam.
    mic.amplitude = 1000;
    ShadowAudioRecord.setSource(mic);
    // Only created here, so the accelerometer is in the shadow SensorManager before start,
    // postCreate and resume run.
    controller = Robolectric.buildActivity(Steam.class).create();
    steam = controller.get();
    accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    shadowOf(steam.getSystemService(SensorManager.class)).addSensor(accelerometer);
    controller.start().postCreate(null).resume().visible();
    // The ripple view is the steam frame's single child, as startShowsSteamAndHint checks.
    view = (RippleView) ((FrameLayout) steam.findViewById(R.id.steam)).getChildAt(0);
  }

  @After
  public void stop() {
    controller.pause().stop().destroy();
    ShadowAudioRecord.clearSource();
  }

  @Test
  public void startShowsSteamAndHint() {
    // The manifest's application class is SteamApp.
    assertTrue(RuntimeEnvironment.getApplication() instanceof SteamApp);
    assertEquals(1, ((FrameLayout) steam.findViewById(R.id.steam)).getChildCount());
    assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
    // On a fresh start the centre of the view is covered with steam at alpha 0xe5.
    assertEquals(0xe5, alpha(snapshot(), view.getWidth() / 2, view.getHeight() / 2));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("Clear the screen with your fingers."));
  }

  @Test
  public void strokeWipesSteamAndLeavesDropsThatRunWithTilt() throws Exception {
    int w = view.getWidth();
    int y = 80;
    Bitmap before = snapshot();
    // 4 legs of w-60 px: the drop distance (1000) is passed on the 4th leg, spawning at (w-30, y).
    stroke(30, y, w - 30, y, 30, y, w - 30, y, 30, y);
    Bitmap after = snapshot();
    // The wiped row is fully clear at mid-width, though it was covered before.
    assertEquals(0, alpha(after, w / 2, y));
    assertTrue(alpha(before, w / 2, y) > 0);
    // A point 150 px below the stroke is not touched.
    assertEquals(alpha(before, w / 2, y + 150), alpha(after, w / 2, y + 150));

    assertEquals(1, dropCount());
    float[] spawned = dropAt(0);
    // The drop falls more than 20 px while its x stays exactly the same with no tilt.
    assertTrue(PreferencesTest.waitFor(() -> dropAt(0)[1] > spawned[1] + 20));
    assertEquals(spawned[0], dropAt(0)[0], 0f);

    float[] tilted = dropAt(0);
    // An accelerometer reading of 9.8 on x, about one g, pulls the drop toward smaller x.
    shadowOf(steam.getSystemService(SensorManager.class)).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(new float[] {9.8f, 0f, 0f}).setTimestamp(1).build());
    assertTrue(PreferencesTest.waitFor(() -> dropAt(0)[0] < tilted[0] - 20));
  }

  @Test
  public void blowingBringsSteamBackButQuietDoesNot() {
    int y = 100;
    // Wipes the row at y 100 from x 20 to 220, which includes the sampled x 120.
    stroke(20, y, 220, y);
    assertEquals(0, alpha(snapshot(), 120, y));
    // Five chunks at the quiet level, then an idle so any posted refresh would have run; the wiped
    // spot stays clear.
    mic.hear(5);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, alpha(snapshot(), 120, y));

    // A loud level; waitFor keeps idling until steam shows again at the wiped spot.
    mic.amplitude = 20000;
    assertTrue(PreferencesTest.waitFor(() -> alpha(snapshot(), 120, y) > 0));

    // Pausing ends the microphone thread, which frees the recorder.
    AtomicReference<AudioRecord> record = new AtomicReference<>();
    // record is set once the shadow recorder asks this provider for its source; waiting on it
    // gives the test a handle on the live recorder.
    ShadowAudioRecord.setSourceProvider(r -> {
      record.set(r);
      return mic;
    });
    assertTrue(PreferencesTest.waitFor(() -> record.get() != null));
    controller.pause();
    assertTrue(PreferencesTest.waitFor(() -> record.get().getState() == AudioRecord.STATE_UNINITIALIZED));
    // Resumes so the pause, stop and destroy in stop() start from a resumed activity.
    controller.resume();
  }

  @Test
  public void clearResetsSteamAndDrops() throws Exception {
    Bitmap initial = snapshot();
    int w = view.getWidth();
    // The same four-leg stroke as in the drop test, giving exactly one drop.
    stroke(30, 80, w - 30, 80, 30, 80, w - 30, 80, 30, 80);
    assertEquals(1, dropCount());
    assertFalse(snapshot().sameAs(initial));

    clickMenu("Clear");
    assertEquals(0, dropCount());
    // sameAs checks every pixel, so Clear must bring back the exact starting picture.
    assertTrue(snapshot().sameAs(initial));
  }

  @Test
  public void setBackgroundShowsPickedImageUpright() throws Exception {
    clickMenu("Set Background");
    // Set Background starts the chooser for a result.
    Intent chooser = shadowOf(steam).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    assertEquals("image/*", pick.getType());

    ImageView image = steam.findViewById(R.id.image);
    View background = steam.findViewById(R.id.background);
    // A canceled result leaves no image and keeps the background hidden.
    shadowOf(steam).receiveResult(chooser, Activity.RESULT_CANCELED, null);
    assertNull(image.getDrawable());
    assertEquals(View.GONE, background.getVisibility());

    // A 2000x1000 picture is shown at 1000x500, half each side, with the aspect kept.
    shadowOf(steam).receiveResult(chooser, Activity.RESULT_OK, picked(jpeg(2000, 1000, null)));
    assertEquals(View.VISIBLE, background.getVisibility());
    assertSize(1000, 500, image);

    // EXIF orientation 6 means rotate 90 degrees clockwise, so 300x200 is shown upright as
    // 200x300.
    shadowOf(steam).receiveResult(chooser, Activity.RESULT_OK, picked(jpeg(300, 200, "6")));
    assertSize(200, 300, image);
  }

  @Test
  public void keysCycleThroughThreeBackgrounds() {
    Bitmap first = snapshot();
    // Volume up and dpad down step forward, volume down and dpad up step back, wrapping over three
    // indices: from 0, up 1, down 2, up wraps to 0, volume down wraps to 2, dpad up 1, volume down
    // 0.
    int[] keys = {KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_VOLUME_UP,
        KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_VOLUME_DOWN};
    int[] expected = {1, 2, 0, 2, 1, 0};
    for (int i = 0; i < keys.length; i++) {
      assertTrue(steam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keys[i])));
      assertEquals(expected[i], view.resourceIndex);
      // Only index 0 draws the same as the starting picture.
      assertEquals(expected[i] == 0, snapshot().sameAs(first));
    }
  }

  /**
   * Unlike ShareTest.choose, clicks only the first match, asserts the click was handled and fails
   * if no title matches.
   */
  private void clickMenu(String title) {
    RoboMenu menu = new RoboMenu(steam);
    steam.onCreateOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++) {
      if (title.contentEquals(menu.getItem(i).getTitle())) {
        assertTrue(shadowOf(steam).clickMenuItem(menu.getItem(i).getItemId()));
        return;
      }
    }
    fail("no menu item " + title);
  }

  /**
   * xy holds x,y pairs: DOWN at the first, MOVE at each later pair, UP at the last again. Event
   * times are just index offsets; with five pairs, n is 10, moves come at t+2 to t+8 and the up at
   * t+10.
   */
  private void stroke(float... xy) {
    long t = SystemClock.uptimeMillis();
    int n = xy.length;
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
    for (int i = 2; i < n; i += 2) {
      // Reads xy[i + 1], so xy must have even length.
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + n, MotionEvent.ACTION_UP, xy[n - 2], xy[n - 1], 0));
  }

  private Bitmap snapshot() {
    // Draws the view alone at its own size, without the window behind it.
    Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(b));
    return b;
  }

  private static int alpha(Bitmap b, int x, int y) {
    return Color.alpha(b.getPixel(x, y));
  }

  private Intent picked(File file) {
    // A file URI, as a picked image is returned in the result's data.
    return new Intent().setData(Uri.fromFile(file));
  }

  private File jpeg(int w, int h, String orientation) throws Exception {
    // Writes a solid red JPEG; when orientation is given, the EXIF tag is added to the saved file
    // in place.
    File file = tmp.newFile();
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(file)) {
      b.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    if (orientation != null) {
      ExifInterface exif = new ExifInterface(file.getPath());
      exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
      exif.saveAttributes();
    }
    return file;
  }

  private static void assertSize(int w, int h, ImageView image) {
    Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
    assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
  }

  private int dropCount() throws Exception {
    // The field is boxed, so it comes back as an Integer.
    return (Integer) field(view, "dropCount");
  }

  private float[] dropAt(int i) {
    try {
      // drops is an array; entry i's x and y are read as Float.
      Object drop = ((Object[]) field(view, "drops"))[i];
      return new float[] {(Float) field(drop, "x"), (Float) field(drop, "y")};
    } catch (Exception e) {
      // Wraps the checked exception so dropAt can be called inside waitFor's BooleanSupplier
      // lambdas.
      throw new AssertionError(e);
    }
  }

  private static Object field(Object o, String name) throws Exception {
    // getDeclaredField looks only in the object's own class, not its superclasses.
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}
