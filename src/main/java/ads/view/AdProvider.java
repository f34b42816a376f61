/*
 * Base for ad sources that create builds from JSON. It picks a subclass from the "type" field,
 * lets that subclass read the rest of the JSON through configure, and returns it for load calls.
 */
package ads.view;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdProvider {
	private static final Map<String, AdFactory> providers = Collections.synchronizedMap(new HashMap<String, AdFactory>());

	protected Context context;

	private static long lastRequestTime = 0;
	private static String cachedType = null;
	private static Boolean cachedFlag = null;
	private static String cachedName = null;

	public static AdProvider create(Context context, JSONObject json) {
		AdProvider provider;

		try {
			String type = json.getString("type");
			// Built-in types are checked before the registered factories, so a factory under
			// "Multi", "mediation" or "ad_adapt" is never reached. An unknown type gets an
			// AlertLauncher without configure.
			if (type.equals("Multi")) {
				provider = new MultiProvider(context);
			} else if (type.equals("mediation")) {
				provider = new MediationProvider(context);
			} else if (type.equals("ad_adapt")) {
				provider = new AdAdaptProvider(context);
			} else if (providers.containsKey(type)) {
				provider = providers.get(type).create();
			} else {
				return new AlertLauncher(context);
			}

			provider.configure(json);
		} catch (JSONException e) {
			e.printStackTrace();
			provider = new AlertLauncher(context);
		}

		return provider;
	}

	protected AdProvider(Context context) {
		this.context = context;
	}

	protected void configure(JSONObject json) throws JSONException {}

	public abstract Ad load(Context context, Runnable runnable);

}
