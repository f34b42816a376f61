/*
 * Wraps one AdMob interstitial for InterstitialData. The constructor starts loading at once, and
 * AdMobListener reports load results back so the base class can track state and retries.
 */
package com.zalnonex.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class AdMobInterstitial extends InterstitialData {
	private String adUnitId;
	private final AdListener listener = new AdMobListener(this);
	private InterstitialAd interstitial;
	private Activity activity;

	AdMobInterstitial(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		load();
	}

	@Override
	protected final void show() {
		interstitial.show();
	}

	@Override
	protected final void load() {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(adUnitId);
		interstitial.setAdListener(listener);
		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest adRequest = builder.build();
		interstitial.loadAd(adRequest);
	}
}
