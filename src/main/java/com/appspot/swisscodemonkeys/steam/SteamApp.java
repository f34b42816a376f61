/*
 * Application start-up: runs AppInitializer and then two more static calls with the application,
 * in that order, before any activity starts.
 */
package com.appspot.swisscodemonkeys.steam;

import android.app.Application;

import appbrain.internal.eq;

import cmn.AppInitializer;

public class SteamApp extends Application {
	@Override
	public void onCreate() {
		AppInitializer.init(this);
		com.appbrain.g.b(this);
		eq.b(this);
	}
}
