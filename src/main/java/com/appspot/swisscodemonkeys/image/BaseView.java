/*
 * Holds a tag and two flags, shown and enabled, both initially true.
 */
package com.appspot.swisscodemonkeys.image;

import android.annotation.TargetApi;

@TargetApi(4)
public class BaseView {

	private static final String TAG = BaseView.class.getSimpleName();
	private boolean shownFlag = true;
	private boolean enabledFlag = true;

}
