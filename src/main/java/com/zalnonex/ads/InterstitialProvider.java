package com.zalnonex.ads;

import android.app.Activity;

/**
 * Creates the interstitial data of one ad provider.
 */
public interface InterstitialProvider {
	/**
	 * Returns null when the provider cannot show interstitials.
	 */
	InterstitialData createInterstitial(Activity activity);
}
