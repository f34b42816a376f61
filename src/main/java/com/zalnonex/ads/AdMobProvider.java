package com.zalnonex.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cmn.Config;

/**
 * An Interstitial provider that uses AdMob to show the interstitials.
 */
public class AdMobProvider implements InterstitialProvider {

	static final String TAG = AdMobProvider.class.getSimpleName();

	private final String adUnitId;

	public AdMobProvider(Context context) {
		// The id is read from the admob_interstitial config key and may be empty.
		adUnitId = Config.getString(context, "admob_interstitial");
	}

	/**
	 * Callers get null when no id is configured, so showInterstitial can return null even when
	 * enabled.
	 */
	@Override
	public final InterstitialData createInterstitial(Activity activity) {
		// If no interstitial id is configured, we just cannot display any interstitials.
		return TextUtils.isEmpty(adUnitId) ? null : new AdMobInterstitial(activity, adUnitId);
	}

}
