/*
 * Holds one drawable resource id as a compile-time constant.
 */
package com.appspot.swisscodemonkeys.resids;

public final class DrawableIds {
	  public static final int iconDefault = 2131165239;
}
