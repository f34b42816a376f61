/*
 * Follows calibration from start to use. A click on the "calibrate" preference starts Calibrate,
 * which shows the current and peak sound levels from a fake microphone. Save stores the peak under
 * "calibrate_max" and finishes. A Steam activity started afterwards must refresh only for sounds
 * above 0.7 of that peak. Every controller is kept in resumed, so tearDown can destroy any still
 * alive when an assertion fails early.
 */
package com.appspot.swisscodemonkeys.steam;

import static com.appspot.swisscodemonkeys.steam.PreferencesTest.refreshes;
import static com.appspot.swisscodemonkeys.steam.PreferencesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class CalibrateTest {
  private final PreferencesTest.Microphone mic = new PreferencesTest.Microphone();
  private final List<ActivityController<?>> resumed = new ArrayList<>();

  @After
  public void tearDown() {
    for (ActivityController<?> controller : resumed) {
      controller.pause().stop().destroy();
    }
    ShadowAudioRecord.clearSource();
  }

  private static int level(Calibrate calibrate, int id) {
    return Integer.parseInt(((TextView) calibrate.findViewById(id)).getText().toString());
  }

  @Test
  public void calibrationSavesThePeakAndSteamsThresholdFollowsIt() {
    ShadowAudioRecord.setSource(mic);
    Preferences preferences = Robolectric.buildActivity(Preferences.class).setup().get();
    PreferenceScreen screen = preferences.getPreferenceScreen();
    preferences.onPreferenceTreeClick(screen, screen.findPreference("calibrate"));
    Intent started = shadowOf(preferences).getNextStartedActivity();
    assertEquals(Calibrate.class.getName(), started.getComponent().getClassName());

    mic.amplitude = 4000;
    ActivityController<Calibrate> controller = Robolectric.buildActivity(Calibrate.class, started).setup();
    resumed.add(controller);
    Calibrate calibrate = controller.get();
    assertTrue(waitFor(() -> level(calibrate, R.id.max) > 0));
    int peak = level(calibrate, R.id.max);
    // An amplitude of 4000 is expected to show as a peak of about 1000, a quarter of it, within
    // 10.
    assertEquals(1000, peak, 10);
    mic.amplitude = 2000;
    assertTrue(waitFor(() -> level(calibrate, R.id.current) < 600));
    // Halving the amplitude drops the current level to about 500, while the peak stays where it
    // was.
    assertEquals(500, level(calibrate, R.id.current), 5);
    assertEquals(peak, level(calibrate, R.id.max));

    calibrate.findViewById(R.id.save).performClick();
    assertEquals(String.valueOf(peak), PreferenceManager.getDefaultSharedPreferences(calibrate).getString("calibrate_max", null));
    assertTrue(calibrate.isFinishing());
    // Removed from resumed because it is destroyed right here, so tearDown does not destroy it a
    // second time.
    resumed.remove(controller);
    controller.pause().stop().destroy();

    // With the peak near 1000, 0.7 of it is about 700; the amplitudes 2560 and 3040 map to levels
    // 640 and 760, just below and just above that line.
    mic.amplitude = 4 * 640;
    ActivityController<Steam> steam = Robolectric.buildActivity(Steam.class).setup();
    resumed.add(steam);
    assertFalse("below 0.7 x peak", refreshes(steam.get(), mic));
    mic.amplitude = 4 * 760;
    assertTrue("above 0.7 x peak", refreshes(steam.get(), mic));
  }
}
