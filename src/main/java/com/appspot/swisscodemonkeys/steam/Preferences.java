/*
 * Shows the settings defined in the preferences XML resource. Clicking the item with key
 * "calibrate" opens the Calibrate screen.
 */
package com.appspot.swisscodemonkeys.steam;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import appbrain.internal.eq;

public class Preferences extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		eq.a(this);
		addPreferencesFromResource(R.xml.preferences);
	}
	
	@Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
       if (preference.getKey().equals("calibrate")) {
    	   startActivity(new Intent(this, Calibrate.class));
       }
       // Every click is reported as handled, including clicks on other items.
       return true;
	}
}
