package cmn;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class PackageHelper {

	private PackageHelper() {
	}

	/**
	 * Opens the store page of packageName, with source as the referrer.
	 */
	public static void openMarket(Context context, String packageName, String source) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ packageName + "&referrer=" + Uri.encode(source)));
		// The context may be a receiver's, not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "No app store found.", Toast.LENGTH_SHORT).show();
		}
	}
}
