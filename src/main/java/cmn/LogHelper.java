/*
 * Writes debug-level log messages under the fixed tag "SCM".
 */
package cmn;

import android.util.Log;

public final class LogHelper {

	private static final String TAG = "SCM";

	private LogHelper() {
	}

	public static void log(String message) {
		Log.d(TAG, message);
	}
}
