package cmn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * What the installed app says of itself, read once by AppInitializer.
 */
public final class Config {

	static Config instance;

	public final int versionCode;
	public final String packageName;
	public final boolean debug;

	Config(Context context) {
		packageName = context.getPackageName();
		try {
			versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static Config instance() {
		return instance;
	}

	/**
	 * The app's string resource named key, or null when there is none.
	 */
	public static String getString(Context context, String key) {
		int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
		return id == 0 ? null : context.getString(id);
	}
}
