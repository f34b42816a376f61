/*
 * Receives sound levels from the microphone thread and stores each one in Calibrate.currentLevel.
 * It then posts the shared updater through runOnUiThread, because the text views may be changed
 * only on the UI thread.
 */
package com.appspot.swisscodemonkeys.steam;

import ripple.CalibrationCallback;

final class CalibrationListener implements CalibrationCallback {
	final Calibrate calibrate;
	
	CalibrationListener(Calibrate calibrate) {
		this.calibrate = calibrate;
	}
	
	@Override
	public final void onSoundLevel(int level) {
		calibrate.currentLevel = level;
		calibrate.runOnUiThread(calibrate.updater);
	}
}
