/*
 * Copies an app's JSON record into an existing AppDatabaseItem using the short key names above;
 * the package name comes from the caller, not the JSON.
 */
package com.appspot.swisscodemonkeys.apps.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AppItemParser {
    public static final String JSON_TITLE = "title";
    public static final String JSON_RATING_COUNT = "rc";
    public static final String JSON_DOWNLOADS = "dl";
    public static final String JSON_RATING = "r";
    public static final String JSON_ASSET = "asset";
    public static final String JSON_TIME = "time";
    public static final String JSON_PRICE = "price";
    public static final String JSON_SNIPPET = "snippet";
    
    public static void convertFromJson(AppDatabaseItem item, String packageName, JSONObject json) {
        try {
            // optLong yields 0 when "time" is absent, so a missing timestamp is stored as 0
            // instead of failing.
            long timeSeen = json.optLong(JSON_TIME);
            item.setAppState(AppDatabaseItem.STATE_INSTALLED);
            item.setTime(timeSeen);
            item.setPackageName(packageName);
            // title, dl, r, rc and price are required; a missing one throws partway, leaving
            // earlier setters already applied to the item.
            item.setTitle(json.getString(JSON_TITLE));
            item.setDownloads(json.getString(JSON_DOWNLOADS));
            item.setRating(json.getDouble(JSON_RATING));
            item.setRatingCount(json.getInt(JSON_RATING_COUNT));
            item.setPrice(json.getString(JSON_PRICE));
            // Version is reset to 0 and state to installed whatever the JSON holds.
            item.setVersion(0);
            item.setIconURL(json.optString(JSON_ASSET, ""));
            item.setSnippet(json.optString(JSON_SNIPPET, null));
        } catch (JSONException jsonEx) {
            // Wrapping makes the failure unchecked, so callers need no throws clause.
            throw new RuntimeException(jsonEx);
        }
    }
}
