package scm.drawable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class BackgroundDrawables {

	/**
	 * Multiplies each colour channel by 0x99 / 0xff when pressed.
	 */
	private static final int PRESSED_TINT = 0xff999999;

	private BackgroundDrawables() {
	}

	/**
	 * Shows drawable, and a darker copy of it while pressed.
	 */
	public static Drawable createBackground(Context context, Drawable drawable) {
		Drawable pressed = drawable.getConstantState().newDrawable(context.getResources()).mutate();
		pressed.setColorFilter(PRESSED_TINT, PorterDuff.Mode.MULTIPLY);
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_pressed }, pressed);
		states.addState(new int[0], drawable);
		return states;
	}
}
