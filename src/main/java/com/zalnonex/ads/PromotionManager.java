/*
 * Holds the app's promotion list as a process-wide singleton, parsed from the scm_promotions
 * config JSON into a PromotionSettings object. The constructor parses once synchronously, so
 * settings is set before getInstance returns. It also queues ReloadSettingsTask on the background
 * executor. Readers such as IconAdUnit take the current snapshot from the atomic reference.
 */
package com.zalnonex.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cmn.BackgroundExecutor;
import cmn.Config;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages loading and caching of promotion settings.
 */
public final class PromotionManager {

	private static PromotionManager instance;

	/**
	 * loadSettings swaps the whole object, so readers on other threads get either the old or the
	 * new complete settings, never a half-filled one.
	 */
	AtomicReference<PromotionSettings> settings = new AtomicReference<PromotionSettings>();

	private Context context;

	private PromotionManager(Context ctx) {
		// The application context is kept so the singleton does not hold on to an activity.
		context = ctx.getApplicationContext();
		BackgroundExecutor.execute(new ReloadSettingsTask(this));
		loadSettings();
	}

	/**
	 * Synchronized so concurrent first calls create one instance; context arguments on later calls
	 * are ignored.
	 */
	public static synchronized PromotionManager getInstance(Context context) {
		if (instance == null) {
			instance = new PromotionManager(context);
		}
		return instance;
	}

	/**
	 * Loads promotion settings from the current config.
	 */
	void loadSettings() {
		PromotionSettings aps = new PromotionSettings();

		final String cfg = Config.getString(context, "scm_promotions");
		if (!TextUtils.isEmpty(cfg)) {
			try {
				JSONObject j = new JSONObject(cfg);
				JSONArray apps = j.optJSONArray("apps");
				if (apps != null) {
					// Each app adds one entry to all four lists, but only after its required pkg
					// and name are read. The lists therefore stay the same length and share
					// indexes.
					for (int i = 0; i < apps.length(); i++) {
						JSONObject app = apps.getJSONObject(i);
						String pkg = app.getString("pkg");
						// Shorthand examples: "at/foo" becomes com.zalnonex.foo, "scm/foo" and a
						// dotless "foo" become com.appspot.swisscodemonkeys.foo, and any other
						// prefix leaves the value unchanged.
						if (pkg.contains("/")) {
							String[] parts = pkg.split("/");
							if (parts[0].equals("at")) {
								pkg = "com.zalnonex." + parts[1];
							} else if (parts[0].equals("scm")) {
								pkg = "com.appspot.swisscodemonkeys." + parts[1];
							}
						} else if (!pkg.contains(".")) {
							pkg = "com.appspot.swisscodemonkeys." + pkg;
						}
						aps.names.add(app.getString("name"));
						aps.packages.add(pkg);
						// A missing img or href is stored as null, which IconAdUnit replaces with
						// defaults.
						aps.images.add(app.optString("img", null));
						aps.hrefs.add(app.optString("href", null));
					}
				}
				// Any select value other than random keeps the default order.
				if (j.optString("select", "").equals("random")) {
					aps.order = PromotionOrder.RANDOM;
				}
			} catch (JSONException e) {
				// On a parse error, apps read before the failure are kept and still published
				// below.
				Log.e("AppPromotionSettings", "error parsing scm_promotions: " + cfg, e);
			}
		}

		// Set settings
		settings.set(aps);
	}
}
