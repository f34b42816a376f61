/*
 * Drawable ids for share entries; saveToGallery reuses the platform's save menu icon.
 */
package scm.res;

public final class ShareIcons {

	public static final int saveToGallery = android.R.drawable.ic_menu_save;

	private ShareIcons() {
	}
}
