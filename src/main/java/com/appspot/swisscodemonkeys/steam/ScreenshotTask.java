/*
 * Captures the current steam screen into an ARGB bitmap the size of the steam view, saves it
 * through ImageUtils, and hands the resulting URI to SaveResultTask on the UI thread.
 */
package com.appspot.swisscodemonkeys.steam;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.appspot.swisscodemonkeys.image.ImageUtils;

final class ScreenshotTask implements Runnable {
	final Steam steam;
	final boolean saveToSdCard;

	ScreenshotTask(Steam steam) {
		this.steam = steam;
		this.saveToSdCard = true;
	}

	@Override
	public void run() {
		Bitmap bmp = Bitmap.createBitmap(
				steam.steamView.getWidth(), steam.steamView.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bmp);
		ImageView iv = (ImageView) steam.findViewById(R.id.image);
		// The background image is drawn first, and only when visible, so the steam view lands on
		// top of it.
		if (iv.getVisibility() == View.VISIBLE) {
			iv.draw(canvas); // background
		}
		// The steam view is drawn with setDrawAttr(false) and switched back right after, so the
		// on-screen view keeps its normal setting.
		steam.steamView.setDrawAttr(false);
		steam.steamView.draw(canvas);
		steam.steamView.setDrawAttr(true);
		final Uri uri = ImageUtils.saveImage(steam, bmp, "Steamy Window");
		// A null URI marks a failed save, and SaveResultTask picks its message from that.
		steam.runOnUiThread(new SaveResultTask(this, uri));
	}
}
