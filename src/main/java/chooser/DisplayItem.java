package chooser;

import java.io.Serializable;

/**
 * An entry of the app's own that ShareActivity lists beside the apps. Its label is the app's string
 * resource named like its id.
 */
public final class DisplayItem implements Serializable {
	private static final long serialVersionUID = 1L;

	final String id;
	final int icon;
	final ItemPosition position;

	public DisplayItem(String id, int icon, ItemPosition position) {
		this.id = id;
		this.icon = icon;
		this.position = position;
	}
}
