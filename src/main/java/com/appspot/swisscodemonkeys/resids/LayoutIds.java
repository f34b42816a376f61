/*
 * Holds two layout resource ids, for main and settings, as compile-time constants.
 */
package com.appspot.swisscodemonkeys.resids;

public final class LayoutIds {
	  public static final int layoutMain = 2130903084;
	  public static final int layoutSettings = 2130903086;
}
