/*
 * Robolectric tests of Interstitials' rules for showing AdMobInterstitial data on a Steam activity
 * that is only created. showData must refuse data in ERROR, show loaded data and store the time
 * under last_interstitial, refuse again while that time is 59 s old, and allow it at 60 s. Data
 * already shown is reloaded instead of shown again. A back press shows the provider's interstitial
 * and finishes the activity only once the ad closes. tearDown resets Interstitials' static
 * provider and lastData by reflection so no test leaks them into the next.
 */
package com.zalnonex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appspot.swisscodemonkeys.steam.Steam;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialsTest {
  private ActivityController<Steam> controller;
  private Activity activity;
  private SharedPreferences prefs;

  @Before
  public void setUp() {
    // Created only: not resumed, so no microphone thread runs.
    controller = Robolectric.buildActivity(Steam.class).create();
    activity = controller.get();
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
  }

  @After
  public void tearDown() throws Exception {
    controller.destroy();
    // The provider is static and outlives the test; Steam.onBackPressed acts on it.
    for (String name : new String[] {"provider", "lastData"}) {
      Field field = Interstitials.class.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, null);
    }
  }

  /** Interstitial data that the ad server has just filled. */
  private AdMobInterstitial ready() {
    AdMobInterstitial data = new AdMobInterstitial(activity, "unit");
    // onLoaded marks the data as filled, so showData can show it.
    data.onLoaded();
    return data;
  }

  @Test
  public void readyDataIsShownOnlyOnceThePauseHasPassed() {
    AdMobInterstitial failed = new AdMobInterstitial(activity, "unit");
    // A fresh instance that was never loaded is already in ERROR.
    assertEquals(InterstitialState.ERROR, failed.state);
    assertFalse(Interstitials.showData(activity, failed));
    // A refused show writes no timestamp.
    assertFalse(prefs.contains("last_interstitial"));

    long before = System.currentTimeMillis();
    AdMobInterstitial first = ready();
    assertTrue(Interstitials.showData(activity, first));
    assertEquals(InterstitialState.SHOWN, first.state);
    long last = prefs.getLong("last_interstitial", 0);
    // The stored time is wall-clock milliseconds taken during the call.
    assertTrue(last >= before && last <= System.currentTimeMillis());

    AdMobInterstitial second = ready();
    // The last show is set to 59 s ago, still inside the pause, so the data is refused and stays
    // READY.
    prefs.edit().putLong("last_interstitial", System.currentTimeMillis() - 59_000).commit();
    assertFalse(Interstitials.showData(activity, second));
    assertEquals(InterstitialState.READY, second.state);

    // Exactly 60 s ago is enough for the same data to be shown.
    prefs.edit().putLong("last_interstitial", System.currentTimeMillis() - 60_000).commit();
    assertTrue(Interstitials.showData(activity, second));
    assertEquals(InterstitialState.SHOWN, second.state);
  }

  @Test
  public void backShowsTheLoadedInterstitialAndFinishesOnceItCloses() throws Exception {
    AdMobInterstitial data = ready();
    Field provider = Interstitials.class.getDeclaredField("provider");
    provider.setAccessible(true);
    // Replaces the static provider with one that always returns data, so showInterstitial and the
    // back press get it.
    provider.set(null, (InterstitialProvider) a -> data);
    assertSame(data, Interstitials.showInterstitial(activity));
    prefs.edit().putBoolean("rate_prompt_shown", true).commit();

    activity.onBackPressed();
    assertEquals(InterstitialState.SHOWN, data.state);
    // Back shows the ad but leaves the activity running until the ad closes.
    assertFalse(activity.isFinishing());
    // Closing through the listener is what finishes the activity.
    new AdMobListener(data).onAdClosed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void shownDataIsReloadedInsteadOfShownAgain() {
    AdMobInterstitial data = ready();
    assertTrue(Interstitials.showData(activity, data));
    long last = prefs.getLong("last_interstitial", 0);
    // Moves the last show 120 s back, so the pause is not what refuses the second call.
    prefs.edit().putLong("last_interstitial", last - 120_000).commit();

    assertFalse(Interstitials.showData(activity, data));
    // The reload asked the ad server again, and it had no fill.
    assertEquals(InterstitialState.ERROR, data.state);
    // The refused call leaves the stored time untouched.
    assertEquals(last - 120_000, prefs.getLong("last_interstitial", 0));
  }
}
