package com.zalnonex.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Abstract base class for interstitial data. Implementations can be used to implement interstitial
 * wrappers for various ad providers.
 * <p>
 * Subclasses call {@link #onLoaded()} when the data has been loaded and {@link #onError()} when
 * there was an error loading the data.
 */
public abstract class InterstitialData {
	protected InterstitialState state = InterstitialState.LOADING;
	/**
	 * The retry delay starts at 60 s, grows after each failed load while waitForLoad is set, and
	 * is reset by a successful load.
	 */
	private int retryDelaySeconds = 60;
	private boolean showWhenReady;
    Runnable closeListener;
    boolean waitForLoad;

	protected abstract void show();
    protected abstract void load();

	protected final void onLoaded() {
		retryDelaySeconds = 60;
		// With showWhenReady, the data is shown as soon as it loads and its state is not set to
		// READY.
		if (showWhenReady) {
			show();
		} else {
			this.state = InterstitialState.READY;
		}
	}

    final void showWithCloseListener(Runnable closeListener) {
        this.closeListener = closeListener;
        this.show();
        // The state becomes SHOWN after show, so Interstitials refuses to show this data again
        // until it is reloaded.
        this.state = InterstitialState.SHOWN;
    }

	protected final void onError() {
		this.state = InterstitialState.ERROR;
        // The close listener also runs on a load error, so whoever waits on it is released either
        // way.
        if (closeListener != null) {
            closeListener.run();
        }
		if (this.waitForLoad) {
			new Handler(Looper.getMainLooper()).postDelayed(
					new ReloadTask(this), retryDelaySeconds * 1000L);
			// The compound assignment truncates: 60, 72, 86, 103 seconds.
			retryDelaySeconds *= 1.2;
		}
	}

	final void reload() {
		// This guard keeps a second load from starting while one is still pending.
		if (state != InterstitialState.LOADING) {
			state = InterstitialState.LOADING;
			load();
		}
	}
}
