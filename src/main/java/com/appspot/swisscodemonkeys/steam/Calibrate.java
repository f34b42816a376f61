/*
 * Measures microphone levels and lets the user save the highest one seen as the calibration
 * maximum. onResume starts a MicLevelThread. Its CalibrationListener stores each level in
 * currentLevel and posts CalibrationUpdater to the UI thread, which updates both texts and
 * maxLevel. onPause clears the thread's running flag. SaveSettingsListener stores maxLevel and
 * closes the screen.
 */
package com.appspot.swisscodemonkeys.steam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import appbrain.internal.eq;

import ripple.MicLevelThread;

import ads.view.ActivityTracker;

public class Calibrate extends Activity {

	private MicLevelThread calibrator;
	TextView maxText;
	TextView currentText;
	
	/**
	 * The field is volatile because the microphone thread writes it and the UI thread reads it.
	 */
	protected volatile int currentLevel = 0;
	/**
	 * Read and written only on the UI thread, by the updater and the save listener.
	 */
	protected int maxLevel = 0;
	Runnable updater = new CalibrationUpdater(this);
	
	private synchronized void startCalibration() {
		// The previous thread's running flag is cleared before a new thread replaces it.
		if (calibrator != null) {
			calibrator.running = false;
		}
		calibrator = new MicLevelThread(new CalibrationListener(this));
		// Threshold 0 is used here, unlike the preset thresholds that Steam applies.
		calibrator.threshold = 0;
		calibrator.start();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		eq.a(this);
		setContentView(R.layout.calibrate);
		
		maxText = (TextView) findViewById(R.id.max);
		currentText = (TextView) findViewById(R.id.current);
		
		Button save = (Button) findViewById(R.id.save);
		save.setOnClickListener(new SaveSettingsListener(this));
		
		ActivityTracker.track(this);
		ActivityTracker.register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		calibrator.running = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		startCalibration();
	}

}
