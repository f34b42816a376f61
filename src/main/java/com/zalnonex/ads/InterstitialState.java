package com.zalnonex.ads;

/**
 * The state of an InterstitialData implementation.
 */
enum InterstitialState {
	/**
	 * Data stays LOADING until it loads or fails; SHOWN data must be reloaded before it can be
	 * used again.
	 */
	LOADING, READY, ERROR, SHOWN
}
