/*
 * Opens a promotion item's store or configured link with an ACTION_VIEW intent, and shows a toast
 * if it cannot be started.
 */
package com.zalnonex.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

final class MarketLauncher implements Runnable {
	final PromotionSettings settings;
	final PromotionItem item;
	final Context context;
	final Runnable onClose;

	MarketLauncher(PromotionSettings settings, PromotionItem item, Context context) {
		this.settings = settings;
		this.item = item;
		this.context = context;
		this.onClose = null;
	}

	@Override
	public void run() {
		// Any exception from parsing or starting the intent, such as no app handling the URL, is
		// caught so a click does not propagate the error, and the toast reports it instead.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(item.url));
			context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(context,
					"Sorry, there was an error starting the Android market.",
					Toast.LENGTH_SHORT).show();
		}
		// This runs after success or failure alike.
		if (onClose != null) {
			onClose.run();
		}
	}
}
