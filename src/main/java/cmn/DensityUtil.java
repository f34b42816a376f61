/*
 * Converts dip to pixels with the system display density; for example, 5 dip at density 2.0 gives
 * 10.0, which toPixelSize rounds to 10.
 */
package cmn;

import android.content.res.Resources;

/**
 * Turns density-independent sizes into pixels of the display.
 */
public final class DensityUtil {

	private DensityUtil() {
	}

	public static float toPixels(float dip) {
		return dip * Resources.getSystem().getDisplayMetrics().density;
	}

	public static int toPixelSize(float dip) {
		return Math.round(toPixels(dip));
	}

	public static int dipToPixels(int dip) {
		return toPixelSize(dip);
	}
}
