/*
 * Reloads an interstitial when run, used for delayed retries after a load error.
 */
package com.zalnonex.ads;

final class ReloadTask implements Runnable {
	final InterstitialData data;

	ReloadTask(InterstitialData data) {
		this.data = data;
	}

	@Override
	public void run() {
		data.reload();
	}
}
