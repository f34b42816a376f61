/*
 * Reports on the UI thread how a screenshot save ended. With sharing enabled, a stored image is
 * shared and a missing URI gives an error toast; otherwise a toast says whether saving worked.
 */
package com.appspot.swisscodemonkeys.steam;

import android.net.Uri;
import android.widget.Toast;

final class SaveResultTask implements Runnable {
	final ScreenshotTask parent;
	final Uri uri;

	SaveResultTask(ScreenshotTask task, final Uri uri) {
		this.parent = task;
		this.uri = uri;
	}

	@Override
	public void run() {
		if (parent.saveToSdCard) {
			if (uri != null) {
				Steam.shareImage(parent.steam, uri);
			} else {
				Toast.makeText(parent.steam, "Error storing image on SD card.",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			String message = (uri != null) ? "Image saved." : "Error saving image.";
			Toast.makeText(parent.steam, message, Toast.LENGTH_SHORT).show();
		}
		// This runs after every branch, so the dialog closes whether saving succeeded or failed.
		parent.steam.dismissDialog(1);
	}
}
