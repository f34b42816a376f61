/*
 * Forwards AdMob callbacks to its AdMobInterstitial, which turns them into InterstitialData state
 * changes and optional reloads.
 */
package com.zalnonex.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdMobListener extends AdListener {
	final AdMobInterstitial ad;

	AdMobListener(AdMobInterstitial ad) {
		this.ad = ad;
	}

	@Override
	public final void onAdClosed() {
		if (ad.closeListener != null) {
			ad.closeListener.run();
		}
		if (ad.waitForLoad) {
			ad.reload();
		}
	}

	@Override
	public final void onAdFailedToLoad(int error) {
		switch (error) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
		case AdRequest.ERROR_CODE_NO_FILL:
			break;
		default:
			break;
		}
		// Every error code, listed or not, ends in onError, which sets the ERROR state and may
		// schedule a retry.
		ad.onError();
	}

	@Override
	public final void onAdLoaded() {
		ad.onLoaded();
	}

}
