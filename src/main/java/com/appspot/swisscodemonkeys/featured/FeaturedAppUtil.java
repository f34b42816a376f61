package com.appspot.swisscodemonkeys.featured;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import appbrain.internal.OfferWallUtil;
import appbrain.internal.PromotedApp;
import appbrain.internal.Util;
import appbrain.internal.Vector;

import cmn.AppProperties;
import cmn.JsonRpc;

import com.appbrain.AppBrain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vw.SCMView;

public class FeaturedAppUtil {
  private static Boolean _HAS_INSTALL_RECEIVER = null;

  private static final String AD_SDK_VERSION = "1";

  public static final JsonRpc jsonRpc = new JsonRpc(FeaturedAppProvider.SERVER, "/api/ad", "AppBrain");

  private static final String JSON_SELECTED = "selected";

  private static final String JSON_INSTALLED = "installed";

  /**
   * Constants for sending out events.
   */
  static final String            CONFIG_APP_PACKAGE          = "pkg";
  static final String            CONFIG_APP_EVENT_TYPE       = "type";
  static final String            CONFIG_APP_CLICK_PARAMS     = "clkp";
  static final String            CONFIG_APP_INSTALL_PARAMS   = "instp";
  static final String            CONFIG_APP_REALTIME         = "rt";
  static final String            CONFIG_APP_TIME             = "t";
  static final String            CONFIG_APP_SENT             = "sent";
  static final String            CONFIG_APP_STATUS           = "status";

  static final int STATUS_NOT_INSTALLED = 0;
  static final int STATUS_INSTALLED = 1;
  static final int STATUS_INSTALLED_UNINSTALLED = 2;

  /**
   * Checks whether the install receiver is declared. The result is cached.
   *
   * @param context
   *          The context.
   * @return true, iff it's declared.
   */
  public static synchronized boolean hasInstallReceiver(Context context) {
    if (_HAS_INSTALL_RECEIVER == null) {
      try {
        context.getPackageManager().getReceiverInfo(new ComponentName(context, InstallBroadcastReceiver.class), 0);
        _HAS_INSTALL_RECEIVER = true;
      } catch (PackageManager.NameNotFoundException e) {
        _HAS_INSTALL_RECEIVER = false;
      }
    }
    return _HAS_INSTALL_RECEIVER;
  }

  /**
   * Returns a formatted price string.
   *
   * @param price
   *          The price from the server.
   * @return The formatted price.
   */
  public static String formatCurrency(final String price) {
    if (price == null || price.length() == 0) {
      return "FREE";
    }
    return price;
  }

  /**
   * Gets a map of the basic parameters of the requests.
   *
   * @param ctx
   *            The context.
   * @return the map
   * @throws UnsupportedEncodingException
   *             if there was an encoding problem
   */
  private static Map<String, String> getPropertyMap(Context ctx) throws UnsupportedEncodingException {
    AppProperties appProps = AppProperties.get(ctx);
    Map<String, String> map = appProps.getArgumentMap();
    map.put("pav", "6");
    map.put("src", appProps.getAppName());
    map.put("tt", !hasInstallReceiver(ctx) ? "1" : "0");
    String targetingVector = Vector.getTargetingVector(ctx);
    if (targetingVector != null && targetingVector.length() > 0) {
      map.put("tv", targetingVector);
    }
    return map;
  }

  /**
   * Creates an url with the basic parameters of the requests. Doesn't have the ?, so that parameters can be added by
   * the caller.
   *
   * @param ctx
   *            The context.
   * @return The url segment with the parameters.
   * @throws UnsupportedEncodingException
   *             if there was an encoding problem
   */
  public static String createUrlParameters(Context ctx)
      throws UnsupportedEncodingException {
    StringBuilder sb = new StringBuilder();
    Map<String, String> map = getPropertyMap(ctx);
    for (String k : map.keySet()) {
      sb.append("&").append(k).append("=").append(map.get(k));
    }
    return sb.toString();
  }

  public static PromotedApp featuredToPromoted(final FeaturedAppProvider.FeaturedApp app) {
    PromotedApp pApp = new PromotedApp();
    pApp.packageName = app.getPackageName();
    pApp.clickUrl = app.clickUrl;
    pApp.eventParams = app.clickParams;
    pApp.icon = app.icon;
    pApp.installed = app.installed;
    pApp.impressionParams = app.installParams;
    pApp.webUrl = app.webUrl;

    return pApp;
  }

  public static View createWebView(final Context ctx, FeaturedAppProvider.FeaturedAppResponse data) {
    final FeaturedAppProvider.FeaturedApp app = data.selected[0];

    WebView webView = new WebView(ctx);
    OfferWallUtil.configureWebView(ctx, webView, FeaturedAppUtil.featuredToPromoted(app));
    webView.setWebChromeClient(new MyWebChromeClient());

    webView.loadUrl(app.webUrl);

    return webView;
  }

  public static void reportSelectedApp(final FeaturedAppProvider.FeaturedAppResponse data) {
    // This stuff requires no ctx access and may lock for some time. So we can do it in parallel!
    try {
      JSONObject req = new JSONObject();
      JSONArray selected = new JSONArray();

      for (int i = 0; i < data.selected.length; i++) {
        selected.put(data.selected[i].getPackageName());
      }
      req.put(JSON_SELECTED, selected);

      JSONObject installed = new JSONObject();
      req.put(JSON_INSTALLED, installed);

      for (int q = 0; q < data.apps.size(); q++) {
        FeaturedAppProvider.FeaturedApp app = data.apps.get(q);
        installed.put(app.getPackageName(), app.installed);
      }

      // we don't really need the JSON back
      jsonRpc.requestData("?action=select" + data.extraUrlParameters + data.selectParams, req.toString());
    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void showDialogWithAd(final Activity activity, String title, String text, String okButton, final Runnable okAction) {
    AppBrain.init(activity);

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setIcon(android.R.drawable.ic_dialog_info);
    if (title != null) {
      builder.setTitle(title);
    }
    if (text != null) {
      builder.setMessage(text);
    }
    builder.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (okAction != null) {
          okAction.run();
        }
      }
    });

    if (!Util.get().isDisabled()) {
      SCMView adView = new SCMView(activity);
      adView.setConfig("scmpconf", "{'type':'App','fg':'#ff333333','bg':'#ff9fe83b'}");
      adView.setConfig("scmset", "{'refresh':60}");
      builder.setView(adView);

      builder.setNegativeButton("More Apps", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          Util.get().showOfferWall(activity);
        }
      });
    }
    builder.show();
  }

  private static class MyWebChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      // can be used to draw a progress bar
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      Log.i("", message);
      result.confirm();
      return true;
    };

  }

}
