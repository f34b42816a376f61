package cmn;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Request codes and the content frame of activities.
 */
public final class ActivityContent {

	private static int lastRequestCode = 0;

	private ActivityContent() {
	}

	/**
	 * A request code that no other caller gets.
	 */
	public static synchronized int nextRequestCode() {
		return ++lastRequestCode;
	}

	/**
	 * The activity's content frame, or null when it has none.
	 */
	public static FrameLayout getMainFrame(Activity activity) {
		View content = activity.findViewById(android.R.id.content);
		return content instanceof FrameLayout ? (FrameLayout) content : null;
	}
}
