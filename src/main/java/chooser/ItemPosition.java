package chooser;

/**
 * Where ShareActivity lists a DisplayItem among the apps.
 */
public enum ItemPosition {
	FIRST
}
