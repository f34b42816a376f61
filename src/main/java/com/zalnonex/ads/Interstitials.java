package com.zalnonex.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cmn.Config;

/**
 * Class with methods to show interstitials at appropriate times.
 */
public class Interstitials {

	private Interstitials() {
	}

	// Whether interstitials are enabled.
	private static boolean enabled = true;

	private static final String TAG = Interstitials.class.getSimpleName();
	/**
	 * The provider is created lazily by the first show call, and isReady returns false until then.
	 */
	private static InterstitialProvider provider;
	/**
	 * The data that the last showInterstitial call created; showWithListener shows it.
	 */
	private static InterstitialData lastData;

	/**
	 * Returns true if the interstitial provider has been initialized.
	 */
	public static boolean isReady() {
		return provider != null;
	}

	/**
	 * Creates interstitial data with the provider. Returns null if interstitials are disabled.
	 */
	public static InterstitialData showInterstitial(Activity activity) {
		// Ensure that the provider has been loaded
		ensureProvider(activity);

		// The provider is ensured even when interstitials are disabled.
		if (!enabled) {
			return null;
		}
		// This may still be null when no ad unit id is configured.
		lastData = provider.createInterstitial(activity);
		return lastData;
	}

	private static void ensureProvider(Context context) {
		if (provider == null) {
			provider = new AdMobProvider(context);
		}
	}

	/**
	 * Shows an interstitial data if it is ready and enough time has passed since the last
	 * interstitial. Returns true if data was shown.
	 */
	public static boolean showData(Activity activity, InterstitialData data) {
		return showDataInternal(activity, data, null);
	}

	private static boolean showDataInternal(Activity activity,
			InterstitialData data, Runnable closeListener) {

		// Ensure that the provider has been loaded
		ensureProvider(activity);

        // Data must not be shown twice: debug builds throw, and other builds start a reload and
        // return false.
        if (data != null && data.state == InterstitialState.SHOWN) {
            if (Config.instance().debug) {
                throw new RuntimeException(
                        "Don't try to show the same InterstitialData more than once. " +
                        "If the show method returns true, preload new data before calling show again.");
            } else {
                // Don't show data that has already been shown; reload it instead.
                data.reload();
            }
        } else if (shouldShowInterstitial(activity)) {
			// Data that is LOADING or ERROR is not shown, and the timestamp is left as it was.
			if (data != null && data.state == InterstitialState.READY) {
                data.showWithCloseListener(closeListener);
                SharedPreferences sp =
                    PreferenceManager.getDefaultSharedPreferences(activity);
                // The timestamp is written only after a show, so failed attempts do not start the
                // pause.
                sp.edit().putLong("last_interstitial", System.currentTimeMillis()).apply();
                return true;
            }
		}

		return false;
	}

	/**
	 * Shows an interstitial. If the interstitial was shown, it will then call the listener
	 * when the interstitial is closed. If no interstitial was shown, the close listener will
	 * not be called.
	 */
	public static boolean showWithListener(Activity activity, Runnable closeListener) {
		return showDataInternal(activity, lastData, closeListener);
	}

	private static boolean shouldShowInterstitial(Context context) {
		if (!enabled) {
			return false;
		}
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		final long now = System.currentTimeMillis();
		// min caps a stored time that lies in the future, so the elapsed gap is never negative.
		final long last = Math.min(now, sp.getLong("last_interstitial", 0));
		long pause;
		String s = com.appbrain.g.a().a("interstitial_pause", null);
		try {
			// The pause is read in seconds; for example "90" gives 90000 ms. A missing or
			// unparseable value falls back to 60 s.
			pause = (long) (1000 * Double.parseDouble(s));
		} catch (Exception e) {
			pause = 60000;
		}
		// A pause of zero or less turns interstitials off.
		boolean r = pause > 0 && (now - last) >= pause;
		return r;
	}
}
