package com.appspot.swisscodemonkeys.apps.model;

import java.io.Serializable;

/**
 * A single database item that stores attributes of an app.
 */
public class AppDatabaseItem implements Serializable, Cloneable {
    /**
     * Order of the JSON conversion and these state values is fixed by their numbers; changing a
     * value changes what stored items mean.
     */
    public static final int STATE_INSTALLED = 0;
    public static final int STATE_ADD = 1;
    public static final int STATE_REMOVE = 2;
    public static final int STATE_NOT_INSTALLED = 3;
    public static final int STATE_OFFERWALL = 10;
    
    /** Installed on internal memory only. */
    public static final int STOREPREF_INTERNAL_ONLY = 1;
    /** Installed to external memory. */
    public static final int STOREPREF_EXTERNAL = 2;
    /** Selects the most appropriate store automatically. */
    public static final int STOREPREF_AUTO = 0;
    
    /** Set if this is a widget. */
    private static final int FLAG_WIDGET = 16;
    
    /** Set if the app contains advertisements. */
    private static final int FLAG_ADS = 32;
    
    /** Set if the package installed is a Live Wallpaper. */
    private static final int FLAG_LIVE_WALLPAPER = 8;
    
    /** Tells if the app is installed to external storage or not. */
    public static final int FLAG_EXTERNAL = 4;
    
    /** If set, this app is forward locked and can only be put on internal memory. */
    public static final int FLAG_FORWARD_LOCKED = 64;
    
    /**
     * Changing this stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 8155516056799586971L;

    private int id; // internal ID
    private String packageName;
    private String title;
    private String downloads;
    /**
     * Low two bits (mask 3) hold the store preference; the FLAG_ bits above it are independent
     * booleans.
     */
    private int size, daysMeasured, rankSum;
    private double rating;
    
    private long time;
    
    private int appState;
    private int latestVersion;
    private String latestVersionString;
    
    private int version;
    private String installer;
    
    private int ratingCount;
    private String price;
    private String assetId;
    private String snippet;
    private long firstSeenTime;
    private int skipUpdatesVersion;
    private int targetVersion;
    
    private int flags;
    
    public int getSize() {
        return size;
    }
    
    public void setSize(int size) {
        this.size = size;
    }
    
    public int getDaysMeasured() {
        return daysMeasured;
    }
    
    public void setDaysMeasured(int days) {
        daysMeasured = days;
    }
    
    public int getRankSum() {
        return rankSum;
    }

    public void setRankSum(int rankSum) {
        this.rankSum = rankSum;
    }
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
    
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    
    public String getPackageName() {
        return packageName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setAppState(int appState) {
        this.appState = appState;
    }

    public int getAppState() {
        return appState;
    }

    public void setIconURL(String iconURL) {
        // The icon URL is kept in assetId; the parser fills it from the "asset" key.
        this.assetId = iconURL;
    }

    public String getIconURL() {
        return assetId;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public double getRating() {
        return rating;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setPrice(String value) {
        price = value;
    }
    
    public String getPrice() {
        return price;
    }
    
    /**
     * @return TRUE if package is a free app.
     */
    public boolean isFreeApp() {
        // A missing price and an empty price both count as free.
        return price == null || price.length() == 0;
    }
    
    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
    
    public String getSnippet() {
        return snippet;
    }
    
    /**
     * Sets the latest known version code of the package.
     * 
     * @param version latest version code
     */
    public void setLatestVersion(int version) {
        this.latestVersion = version;
    }
    
    public int getLatestVersion() {
        return latestVersion;
    }
    
    /**
     * Sets the latest version of the package, as displayed to the user. This can be
     * anything, from <code>1.2b1</code>, to <code>6453.34.1</code>.
     * 
     * @param version version string
     */
    public void setLatestVersionString(String version) {
        this.latestVersionString = version;
    }
    
    public String getLatestVersionString() {
        return latestVersionString;
    }
    
    /**
     * TRUE if the latest version is higher than both the current version and the
     * version marked to skip updates for. Always FALSE if the skip version is -1.
     */
    public boolean isUpdateAvailable() {
        // Any skip version other than -1 acts as a floor. With version 5, skip 7 and latest 8 this
        // is true; with latest 7 it is false.
        return skipUpdatesVersion == -1? false : Math.max(version, skipUpdatesVersion) < latestVersion;
    }
    
    /**
     * Sets the version of which to skip updates. Updates are only reported
     * for versions higher than this one.
     * 
     * setSkipUpdatesVersion(-1) suppresses all updates.
     * 
     * @param version the version of which to skip updates.
     */
    public void setSkipUpdatesVersion(int version) {
        this.skipUpdatesVersion = version;
    }
    
    public int getSkipUpdatesVersion() {
        return skipUpdatesVersion;
    }
    
    public void setFirstSeenTime(long time) {
        this.firstSeenTime = time;
    }
    
    public long getFirstSeenTime() {
        return firstSeenTime;
    }
    
    public void setStorePref(int pref) {
        // Values outside 0..2 are ignored silently, so the stored preference stays unchanged.
        if (pref < STOREPREF_AUTO ||
            pref > STOREPREF_EXTERNAL) {
            return;
        }
        // Clears the two preference bits and keeps all other flags. With flags 20 (widget plus
        // external) and pref 2, the result is 22.
        flags = (flags & ~3) | pref; 
    }
    
    public int getStorePref() {
        // Returns 0..3; 3 can only appear if setFlags wrote it directly.
        return flags & 3;
    }
    
    public boolean isWidget() {
        return (flags & FLAG_WIDGET) != 0;
    }
    
    public void setWidget(boolean isWidget) {
        if (isWidget) {
            flags |= FLAG_WIDGET;
        } else {
            flags &= ~FLAG_WIDGET;
        }
    }
    
    public boolean hasAds() {
        return (flags & FLAG_ADS) != 0;
    }
    
    public void setAds(boolean hasAds) {
        if (hasAds) {
            flags |= FLAG_ADS;
        } else {
            flags &= ~FLAG_ADS;
        }
    }

    public boolean isLiveWallpaper() {
        return (flags & FLAG_LIVE_WALLPAPER) != 0;
    }
    
    public void setLiveWallpaper(boolean isLiveWallpaper) {
        if (isLiveWallpaper) {
            flags |= FLAG_LIVE_WALLPAPER;
        } else {
            flags &= ~FLAG_LIVE_WALLPAPER;
        }
    }
    
    public int getFlags() {
        return flags;
    }
    
    public void setFlags(int flags) {
        // Overwrites the store preference and every flag bit at once.
        this.flags = flags;
    }
    
    public boolean isExternal() {
        return (flags & FLAG_EXTERNAL) != 0;
    }
    
    public void setExternal(boolean isExternal) {
        if (isExternal) {
            flags |= FLAG_EXTERNAL;
        } else {
            flags &= ~FLAG_EXTERNAL;
        }
    }
    
    public boolean isForwardLocked() {
        return (flags & FLAG_FORWARD_LOCKED) != 0;
    }
    
    public void setForwardLocked(boolean isForwardLocked) {
        if (isForwardLocked) {
            flags |= FLAG_FORWARD_LOCKED;
        } else {
            flags &= ~FLAG_FORWARD_LOCKED;
        }
    }
    
    /**
     * @return TRUE if this is an app that we can move to external storage.
     */
    public boolean isMoveable() {
        // Forward locked apps cannot be moved
        // Also, apps that are restricted to internal memory are neither
        return getStorePref() != STOREPREF_INTERNAL_ONLY && !isForwardLocked();
    }
    
    public int getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(int targetVersion) {
        this.targetVersion = targetVersion;
    }

    public String getInstaller() {
        return installer;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }
    
    /**
     * Shallow copy. All fields are primitives or Strings, so the copy shares no mutable state with
     * the original.
     */
    @Override
    public AppDatabaseItem clone() {
        AppDatabaseItem result = null;
        try {
            // The class implements Cloneable, so this does not throw; result is never null here.
            result = (AppDatabaseItem) super.clone();
        } catch (CloneNotSupportedException e) {}
        return result;
    }
}
