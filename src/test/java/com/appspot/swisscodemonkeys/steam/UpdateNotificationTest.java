/*
 * Robolectric tests of the app's response to ACTION_MY_PACKAGE_REPLACED and of
 * TrackActivityReceiver's pending intents. Broadcasts are delivered by idling the main looper,
 * then the shadow NotificationManager and shadow application report what was posted and started.
 * The update must post a single notification that a repeat broadcast leaves as it is, and whose
 * tap opens Steam in a new task. Each label and target must keep its own PendingIntent, and
 * replaying the tap with a min_version extra decides whether Steam or the store opens.
 */
package com.appspot.swisscodemonkeys.steam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zalnonex.TrackActivityReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateNotificationTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Taken from the application of the current test, so counts start empty in each test.
   */
  private final ShadowNotificationManager notifications = shadowOf(
      (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

  @Test
  public void updatePostsOneNotificationWhoseTapOpensSteam() throws Exception {
    app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    // Broadcast receivers run on the main looper, so it is idled before checking.
    ShadowLooper.idleMainLooper();
    assertEquals(1, notifications.size());
    // Looked up by the notification id 1337.
    Notification notification = notifications.getNotification(1337);
    assertEquals("New update for Steamy Window",
        notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

    app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    ShadowLooper.idleMainLooper();
    assertEquals(1, notifications.size());
    // A second update still leaves one notification, and the very same object is posted.
    assertSame(notification, notifications.getNotification(1337));

    // Sends the content intent as a tap would.
    notification.contentIntent.send();
    ShadowLooper.idleMainLooper();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Steam.class.getName(), started.getComponent().getClassName());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void eachLabelAndTargetKeepsItsOwnTap() {
    PendingIntent update = TrackActivityReceiver.createPendingIntent(app, "update_7", new Intent(app, Steam.class));
    PendingIntent other = TrackActivityReceiver.createPendingIntent(app, "other", new Intent(app, Preferences.class));
    // Checked after the second PendingIntent is created, so creating it did not overwrite the
    // first one's label.
    assertEquals("update_7", shadowOf(update).getSavedIntent().getStringExtra("label"));
    Intent tap = shadowOf(other).getSavedIntent();
    assertEquals("other", tap.getStringExtra("label"));
    // The tap carries its target activity as EXTRA_INTENT.
    Intent target = tap.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Preferences.class.getName(), target.getComponent().getClassName());
  }

  @Test
  public void tapOpensTheStoreOnlyWhenTheAppIsOlderThanMinVersion() {
    app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    ShadowLooper.idleMainLooper();
    // The intent saved behind the tap, sent again below with a min_version extra.
    Intent tap = shadowOf(notifications.getNotification(1337).contentIntent).getSavedIntent();
    ShadowApplication shadowApp = shadowOf(app);

    // With min_version 7 Steam opens, with 8 the store opens, so the cut-off lies between these
    // two values.
    app.sendBroadcast(new Intent(tap).putExtra("min_version", 7));
    ShadowLooper.idleMainLooper();
    assertEquals(Steam.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

    app.sendBroadcast(new Intent(tap).putExtra("min_version", 8));
    ShadowLooper.idleMainLooper();
    Intent started = shadowApp.getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertTrue(started.getDataString(),
        started.getDataString().startsWith("market://details?id=com.appspot.swisscodemonkeys.steam"));
    // Only the store view was started, not Steam as well.
    assertNull(shadowApp.getNextStartedActivity());
  }
}
