/*
 * Builds the notification shown after an app update; the base receiver decides when
 * showNotification runs. The notification cancels itself when tapped and opens Steam through a
 * tracked pending intent. The same "update_7" tag is logged as shown.
 */
package com.appspot.swisscodemonkeys.steam;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.zalnonex.AbstractOnUpgradeNotifyReceiver;
import com.zalnonex.TrackActivityReceiver;

public class OnUpgradeBroadcastReceiver extends AbstractOnUpgradeNotifyReceiver {
	@Override
	protected final void showNotification(Context context, NotificationManager notificationManager) {		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		
		builder.setAutoCancel(true);
		builder.setSmallIcon(R.drawable.ic_notification);
		builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
		builder.setContentTitle("New update for Steamy Window");
		builder.setContentText("Have fun with the new improvements!");
		
		Intent intent = new Intent(context, Steam.class);
		builder.setContentIntent(TrackActivityReceiver.createPendingIntent(context, "update_7", intent));

		Notification notification = builder.getNotification();
		// Fixed id 1337: a later notify with this id replaces this notification rather than adding
		// a second one.
		notificationManager.notify(1337, notification);
		TrackActivityReceiver.logShow("update_7");
	}
}
