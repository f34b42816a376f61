package cmn;

import android.view.Menu;

/**
 * Hands out menu item ids, each one only once.
 */
public final class MenuIdSource {

	private static final MenuIdSource INSTANCE = new MenuIdSource();

	private int lastId = Menu.FIRST;

	private MenuIdSource() {
	}

	public static MenuIdSource getInstance() {
		return INSTANCE;
	}

	public synchronized int nextId() {
		return ++lastId;
	}
}
