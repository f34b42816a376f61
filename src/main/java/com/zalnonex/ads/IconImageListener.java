/*
 * Hides its icon ad unit and logs the URL when ImageLoader reports a failed load with a null
 * result. A non-null result leaves the unit as it is.
 */
package com.zalnonex.ads;

import android.util.Log;
import android.view.View;

import cmn.ImageCallback;

final class IconImageListener implements ImageCallback {

	final IconAdUnit unit;
	final String imageUrl;

	IconImageListener(IconAdUnit container, String imageUrl) {
		this.unit = container;
		this.imageUrl = imageUrl;
	}

	@Override
	public void onResult(Object result) {
		if (result == null) {
			// Error while loading the URL
			Log.e(IconAdUnit.TAG, "Error loading image url: " + imageUrl);
			unit.setVisibility(View.GONE);
		}
	}
}
