/*
 * Checks the back button. The first press shows the rate prompt instead of finishing, the prompt's
 * positive button opens the store page for the app's own package, and a second press finishes the
 * activity. A fake microphone source is set for the audio recorder shadow before the activity
 * starts, and tearDown clears it.
 */
package com.appspot.swisscodemonkeys.steam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
  private ActivityController<Steam> controller;

  @After
  public void tearDown() {
    controller.pause().stop().destroy();
    ShadowAudioRecord.clearSource();
  }

  @Test
  public void firstBackPromptsForRatingAndSecondBackCloses() {
    ShadowAudioRecord.setSource(new PreferencesTest.Microphone());
    controller = Robolectric.buildActivity(Steam.class).setup();
    Steam steam = controller.get();

    steam.onBackPressed();
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    assertFalse(steam.isFinishing());

    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The store intent is looked for only after the main looper has run the work queued by the
    // click.
    ShadowLooper.idleMainLooper();
    Intent store = shadowOf(steam).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market", store.getData().getScheme());
    // The id query parameter names the package whose store page is opened, as
    // PackageHelper.openMarket builds it.
    assertEquals(steam.getPackageName(), store.getData().getQueryParameter("id"));

    steam.onBackPressed();
    assertTrue(steam.isFinishing());
  }
}
