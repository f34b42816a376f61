/*
 * Shows an upgrade notification once per stored threshold. Subclasses build and post the
 * notification, and a default preference records that it was shown.
 */
package com.zalnonex;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class AbstractOnUpgradeNotifyReceiver extends BroadcastReceiver {
	protected abstract void showNotification(Context context, NotificationManager nm);
	@Override
	public void onReceive(Context context, Intent intent) {
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		int last = sp.getInt("upgrade_last_notification", 0);
		// Any stored value below 7, including the default 0 when nothing is stored yet, triggers
		// the notification. Writing 7 afterwards makes every later broadcast skip it.
		if (7 > last) {
			NotificationManager nm = (NotificationManager) context.getSystemService(
					Context.NOTIFICATION_SERVICE);
			showNotification(context, nm);

			SharedPreferences.Editor e = sp.edit();
			e.putInt("upgrade_last_notification", 7);
			e.apply();
		}
	}
}
