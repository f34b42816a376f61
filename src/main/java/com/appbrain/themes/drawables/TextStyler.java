package com.appbrain.themes.drawables;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Helper for applying the standard settings.
 *
 */
public final class TextStyler {

	/**
	 * Sets the predefined styles for the given textview.
	 */
	public static void applyStyle(final TextView textView, final int color, final float sp, final boolean bold) {
		textView.setTextColor(color);
		// The size is taken in scaled pixels, so it follows the user's font-size setting.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		// Passing false leaves the current typeface as it is; it does not remove an existing bold
		// style.
		if (bold) {
			textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		}
	}
}
