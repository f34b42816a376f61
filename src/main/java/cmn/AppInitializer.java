package cmn;

import android.app.Application;

/**
 * Sets up what the app's classes share, before anything else runs.
 */
public final class AppInitializer {

	private AppInitializer() {
	}

	public static void init(Application application) {
		Config.instance = new Config(application);
	}
}
