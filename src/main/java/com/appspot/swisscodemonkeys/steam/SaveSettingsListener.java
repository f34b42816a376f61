/*
 * Stores Calibrate's highest level as a string under "calibrate_max" and then closes that screen.
 * Steam.loadPreferences parses the value back into calibratedMax.
 */
package com.appspot.swisscodemonkeys.steam;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

final class SaveSettingsListener implements View.OnClickListener {
	
	final Calibrate calibrate;
	
	SaveSettingsListener(Calibrate calibrateActivity) {
		calibrate = calibrateActivity;
	}
	
	@Override
	public final void onClick(View v) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(calibrate);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("calibrate_max", "" + calibrate.maxLevel);
		// commit writes synchronously, so the value is stored before finish runs.
		editor.commit();
		Toast.makeText(calibrate, "Saved settings. ", Toast.LENGTH_SHORT).show();
		calibrate.finish();
	}
}
