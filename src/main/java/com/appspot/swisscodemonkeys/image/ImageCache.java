/*
 * Keeps icon bitmaps keyed by package name, each with a last-use time, alongside an
 * insertion-ordered queue of icons to fetch and the fetch start times in seconds.
 * requestFromIconCache returns a cached bitmap, or queues its URL unless a fetch started within 90
 * seconds. Callers drain getIconsToFetch and mark each entry with putInFlight. putIconCache then
 * stores the result, clears its queue and in-flight entries, and evicts the least recently used
 * tenth once over MAX_SIZE. Every method locks the instance.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageCache {
	// image cache settings
	private static final int MAX_SIZE = 400;

	private Map<String, Bitmap> iconCache;
	private Map<String, Long> lastUsed;
	private LinkedHashMap<String, String> missingIcons;
	private HashMap<String, Integer> iconsInFlight;

	public ImageCache() {
		iconCache = new HashMap<String, Bitmap>();
		lastUsed = new HashMap<String, Long>();
		missingIcons = new LinkedHashMap<String, String>();
		iconsInFlight = new HashMap<String, Integer>();
	}

	public synchronized Bitmap getIconFromCache(String pkgName) {
		Bitmap b = iconCache.get(pkgName);
		if (b != null) {
			lastUsed.put(new String(pkgName), SystemClock.elapsedRealtime());
		}
		return b;
	}

	public synchronized Bitmap requestFromIconCache(String pkgName, String imageUrl) {
		Bitmap bitmap = getIconFromCache(pkgName);
		if (bitmap == null) {
			if (!isInFlight(pkgName, System.currentTimeMillis())) {
				missingIcons.put(new String(pkgName), imageUrl);
			} else {
				missingIcons.remove(pkgName);
			}
		} else {
			missingIcons.remove(pkgName);
		}

		return bitmap;
	}

	public synchronized Map<String, String> getIconsToFetch() {
		// A copy, so callers can iterate while other threads change the queue.
		return missingIcons.isEmpty() ? Collections.<String, String>emptyMap()
				: new LinkedHashMap<String, String>(missingIcons);
	}

	public synchronized boolean hasMissingIcons() {
		return !missingIcons.isEmpty();
	}

	public synchronized boolean isInFlight(String pkg, long timeNow) {
		Integer requestedTime = iconsInFlight.get(pkg);
		if (requestedTime != null) {
			// 90 secs refetch
			if (requestedTime < (timeNow / 1000) - 90) {
				iconsInFlight.remove(pkg);
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when a fetch started within 90 seconds, meaning skip it; otherwise records now,
	 * dequeues the icon and returns false.
	 */
	public synchronized boolean putInFlight(String pkg) {
		int timeNow = (int) (System.currentTimeMillis() / 1000);

		if (iconsInFlight.get(pkg) != null && iconsInFlight.get(pkg) >= timeNow - 90) {
			return true;
		} else {
			iconsInFlight.put(new String(pkg), timeNow);
			missingIcons.remove(pkg);
			return false;
		}
	}

	public synchronized void putIconCache(String pkgName, Bitmap bmp) {
		String key = new String(pkgName);
		iconCache.put(key, bmp);
		lastUsed.put(key, SystemClock.elapsedRealtime());
		missingIcons.remove(key);
		iconsInFlight.remove(key);

		if (iconCache.size() > MAX_SIZE) {
			List<Long> lastUsedList = new ArrayList<Long>(lastUsed.values());
			Collections.sort(lastUsedList);
			// remove the oldest 10%
			long cutOffTime = lastUsedList.get(lastUsedList.size() / 10);
			List<String> keyList = new ArrayList<String>(lastUsed.keySet());
			for (String sname : keyList) {
				Long lastTime = lastUsed.get(sname);
				if (lastTime != null && lastTime > cutOffTime) {
					continue;
				} else {
					iconCache.remove(sname);
					lastUsed.remove(sname);
				}
			}
		}
	}

	/**
	 * Only bitmaps and use times are cleared; queued and in-flight entries remain.
	 */
	public synchronized void clear() {
		iconCache.clear();
		lastUsed.clear();
	}
}
