package com.zalnonex;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import ads.view.ActivityTracker;
import cmn.Config;
import cmn.PackageHelper;

/**
 * Broadcast receiver for notifications
 */
public class TrackActivityReceiver extends BroadcastReceiver {
	private static final String TAG = TrackActivityReceiver.class.getName();

	/**
	 * Creates a pending intent that can be sent to android to open an activity.
	 * If the user clicks a notification, the specified activity will open and
	 * an event with the given label is logged.
	 */
	public static PendingIntent createPendingIntent(Context context, String label,
			Intent intentToStart) {
		// Wraps the target intent so the click goes through this receiver, which logs the event
		// before opening the target.
		Intent i = new Intent(context, TrackActivityReceiver.class);
		i.putExtra(Intent.EXTRA_INTENT, intentToStart);
		i.putExtra("label", label);
		// A min_version of 0 lets every installed version open the target directly.
		i.putExtra("min_version", 0);
		// Android treats PendingIntents that differ only in extras as equal, so the request code
		// follows the label and the target: each pair gets its own PendingIntent and extras.
		return PendingIntent.getBroadcast(context, (label + intentToStart.toUri(0)).hashCode(), i, 0);
	}

	/**
	 * Logs an event in the notification category with the given label.
	 */
	public static void logShow(String label) {
		ActivityTracker.trackEvent("notification", "show", label, 1L);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Parcelable parcel = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		if (parcel != null) {
			// Any other Parcelable is ignored, and nothing is opened.
			if (parcel instanceof Intent) {
				Intent i = (Intent) parcel;
				// A missing label is tracked as the string "null".
				String label = String.valueOf(intent.getStringExtra("label"));
				int minVer = intent.getIntExtra("min_version", 0);
				// Installed versions older than min_version open the store page instead of the
				// target.
				if (Config.instance().versionCode < minVer) {
					PackageHelper.openMarket(context,
							Config.instance().packageName, "gcm-notification");
					ActivityTracker.trackEvent("notification", "googleplay", label, 1L);
				} else {
					ActivityTracker.trackEvent("notification", "open", label, 1L);
					// NEW_TASK is needed because the activity is started from a receiver context,
					// not from an activity.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(i);
				}
			}
		}
	}
}
