package appbrain.internal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import cmn.AndroidSDK;
import cmn.Base64;

import com.appbrain.AppBrainService;

import java.util.Iterator;
import java.util.Map;

import scm.proto.PromotedAppsProto.AppEventType;
import scm.proto.PromotedAppsProto.PrefContainingResponse;
import scm.proto.PromotedAppsProto.StoredEvent;

/**
 * Some static helper functions for services.
 */
public class ServiceUtils {
  public static final String UPDATE_PING_ACTION = "com.appbrain.UPDATEPING";
  public static final String CHECK_INSTALL_ACTION = "com.appbrain.CHECK";
  public static final String INTENT_KEY = "key";
  public static final String INTENT_BASE64_EVENT = "event";

  /**
   * Starts the service to send an update ping.
   */
  public static void sendUpdatePing(Context context) {
    Intent serviceIntent = new Intent(context, AppBrainService.class);
    serviceIntent.setAction(ServiceUtils.UPDATE_PING_ACTION);
    context.startService(serviceIntent);
  }

  /**
   * Starts the service's install check.
   */
  public static void startChecking(Context context) {
    Intent serviceIntent = new Intent(context, AppBrainService.class);
    serviceIntent.setAction(ServiceUtils.CHECK_INSTALL_ACTION);
    context.startService(serviceIntent);
  }

  /**
   * Sends an event via the service.
   */
  public static void sendEvent(Context context, String key, StoredEvent event) {
    Intent serviceIntent = new Intent(context, AppBrainService.class);
    // The event travels as a Base64 string, which reportEvents later decodes and parses.
    serviceIntent.putExtra(INTENT_BASE64_EVENT, Base64.encode(event.toByteArray()));
    serviceIntent.putExtra(INTENT_KEY, key);
    context.startService(serviceIntent);
  }

  /**
   * Save an event passed via an intent from the service.
   */
  public static void saveEventFromService(Context context, String key, String eventBase64) {
    SharedPreferences sp = Util.get().getPrefs();
    // If it's already there, don't repeat it.
    if (sp.getString(key, null) != null) {
      return;
    }
    Editor editor = sp.edit();
    editor.putString(key, eventBase64);
    AndroidSDK.get().commitEditor(editor);
  }

  /**
   * Report all events in preferences that are a click/install/uninstall.
   * 
   * @return return true if we reported successfully, false if at least one
   *         failed
   */
  public static boolean reportEvents(Context context) {
    SharedPreferences sp = Util.get().getPrefs();
    Map<String, ?> prefs = sp.getAll();
    // All changes are collected in one editor and committed once at the end.
    Editor editor = sp.edit();
    boolean rv = true;
    for (Iterator<String> iter = prefs.keySet().iterator(); iter.hasNext();) {
      String key = iter.next();
      // Only keys starting with the CLICK, INSTALL or UNINSTALL names are reported; other
      // preferences are left alone.
      if (key.startsWith(AppEventType.CLICK.toString())
          || key.startsWith(AppEventType.INSTALL.toString())
          || key.startsWith(AppEventType.UNINSTALL.toString())) {
        String s = sp.getString(key, null);
        if (s == null) {
          continue;
        }
        try {
          StoredEvent event = StoredEvent.parseFrom(Base64.decode(s));
          // If this is too old, no matter what, remove it
          long max = 1000L * 60 * 60 * 36; // 36 hours
          boolean remove = System.currentTimeMillis() > event.getEvent().getEventTimestamp() + max;
          // Already-sent events are only kept until they pass the 36-hour limit.
          if (event.getSent()) {
            if (remove) {
              editor.remove(key);
            }
            continue;
          }
          try {
            PrefContainingResponse r = ProtoServices.Ad.get(context).sendAppEvent(event.getEvent());
            // A null response leaves the event stored for a later attempt and does not make the
            // result false.
            if (r != null) {
              // Keep recent clicks, marked as sent.
              if (event.getEvent().getEventType() == AppEventType.CLICK && !remove) {
                StoredEvent.Builder b = event.toBuilder();
                b.setSent(true);
                editor.putString(key, Base64.encode(b.build().toByteArray()));
              } else {
                editor.remove(key);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
            // We failed reporting, try again later.
            rv = false;
            // Stops at the first send failure, but edits already made are still committed below.
            break;
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          // Drop events that can't be parsed.
          editor.remove(key);
        }
      }
    }
    AndroidSDK.get().commitEditor(editor);
    return rv;
  }
}
