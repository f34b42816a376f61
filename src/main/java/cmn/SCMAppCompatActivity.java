package cmn;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Base activity that loads its settings on resume and saves them on pause.
 */
public abstract class SCMAppCompatActivity extends Activity {

	protected boolean mInterstitialShown;

	/**
	 * Called with the default shared preferences each time the activity resumes.
	 */
	public abstract void loadPreferences(SharedPreferences prefs);

	/**
	 * Returns true when the editor holds changes to commit.
	 */
	public abstract boolean savePreferences(SharedPreferences.Editor editor);

	@Override
	protected void onResume() {
		super.onResume();
		loadPreferences(PreferenceManager.getDefaultSharedPreferences(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		if (savePreferences(editor)) {
			editor.commit();
		}
	}
}
