package cmn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The prompt that asks the user to rate the app; it shows once.
 */
public final class PreferenceHelper {

	private static final String PROMPT_SHOWN = "rate_prompt_shown";

	private PreferenceHelper() {
	}

	public static boolean isPromptDue(SharedPreferences prefs) {
		return !prefs.getBoolean(PROMPT_SHOWN, false);
	}

	/**
	 * Shows the prompt when it is due and returns true, otherwise returns false.
	 */
	public static boolean showPrompt(final Activity activity, SharedPreferences prefs) {
		if (!isPromptDue(prefs)) {
			return false;
		}
		new AlertDialog.Builder(activity)
				.setMessage("Do you like this app? Please rate it.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						PackageHelper.openMarket(activity, activity.getPackageName(), "rate_prompt");
					}
				})
				.setNegativeButton("No thanks", null)
				.show();
		prefs.edit().putBoolean(PROMPT_SHOWN, true).commit();
		return true;
	}
}
