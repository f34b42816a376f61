package com.appspot.swisscodemonkeys.steam;

import ripple.CalibrationCallback;

final class RefreshListener implements CalibrationCallback {
	final Steam steam;

	RefreshListener(Steam steam) {
		this.steam = steam;
	}

	@Override
	public void onSoundLevel(int level) {
		// Hands the fade task to the view's handler; the level is not used.
		steam.steamView.handler.post(steam.steamView.fadeTask);
	}
}
