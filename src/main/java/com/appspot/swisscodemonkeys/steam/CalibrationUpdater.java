/*
 * Runs on the UI thread to show the latest level and raise the running maximum. For example,
 * levels 5, 12 and 8 leave maxLevel at 12, and the max text changes only when a new high arrives.
 */
package com.appspot.swisscodemonkeys.steam;

final class CalibrationUpdater implements Runnable {
	
	final Calibrate calibrate;
	
	CalibrationUpdater(Calibrate calibrate) {
		this.calibrate = calibrate;
	}
	
	@Override
	public final void run() {
		calibrate.currentText.setText("" + calibrate.currentLevel);
		if (calibrate.maxLevel < calibrate.currentLevel) {
			calibrate.maxLevel = calibrate.currentLevel;
			calibrate.maxText.setText("" + calibrate.maxLevel);
		}
	}
}
