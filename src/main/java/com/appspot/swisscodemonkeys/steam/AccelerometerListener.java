/*
 * Forwards accelerometer readings to the steam view. onSensorChanged passes values[0] and
 * values[1], the x and y axes, to RippleView.setAcc, and accuracy changes are ignored.
 */
package com.appspot.swisscodemonkeys.steam;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class AccelerometerListener implements SensorEventListener {

	final Steam steam;
	AccelerometerListener(Steam steam) {
		this.steam = steam;
	}
	
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		float[] vals = event.values;
		steam.steamView.setAcc(vals[0], vals[1]);
	}
}
