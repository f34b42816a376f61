/*
 * Fetches a featured-app ad from the server, picks the apps to show and builds the view that
 * displays them. getNewView runs the steps in order. retrieveFeaturedApps parses the server's
 * reply and stores any config strings it carries in the default shared preferences.
 * selectFeaturedApp chooses the apps that aren't installed, fetchIcons downloads their icons
 * unless the format is web, and a background thread reports the choice. It then returns a
 * ViewResult whose createView picks the thumbnail, web or single-app layout from the final format.
 * Both native layouts redraw a gradient background bitmap whenever their size changes, using the
 * colours from setPreferredColors.
 */
package com.appspot.swisscodemonkeys.featured;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import appbrain.internal.OfferWallUtil;
import appbrain.internal.Util;

import cmn.AdConfig;
import cmn.AndroidSDK;
import cmn.AppProperties;
import cmn.JsonRpc;
import cmn.SCMActivityHelper;

import com.appbrain.AppBrain;
import com.appspot.swisscodemonkeys.apps.model.AppDatabaseItem;
import com.appspot.swisscodemonkeys.apps.model.AppItemParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vw.SCMView;
import vw.ViewProvider;

/**
 * A ViewProvider for featured apps.
 */
public class FeaturedAppProvider extends ViewProvider {
  /**
   * The server's format value is compared against these two strings; any other value, including
   * one rewritten by selectFeaturedApp, gets the single-app view.
   */
  private static final String       AD_FORMAT_THUMBS = "thumbs";
  private static final String       AD_FORMAT_WEB    = "web";

  private static final String       JSON_AD_FORMAT   = "format";

  public static final String        JSON_APPS        = "apps";
  /**
   * Key of the URL array in the icon request body; FETCH_ICONS is passed as the action of that
   * request.
   */
  public static final String        JSON_ICONS       = "icons";
  public static final String        FETCH_ICONS      = "fetch_icons";

  private static final String       PROVIDER_NAME    = "App";

  public static final String        PREF_RPC_JSON    = "prefJson";

  public static final String        JSON_PACKAGE_NAME = "pkg";

  /**
   * Optional per-app fields: a missing key becomes null, and a null clickUrl means no click
   * listener is attached.
   */
  private static final String       JSON_CLICK_URL    = "clickUrl";
  private static final String       JSON_CLICK_PARAMS = "clickParams";
  private static final String       JSON_INSTALL_PARAMS = "installParams";
  /**
   * Read with an empty default because it is appended as-is to the select report URL.
   */
  private static final String       JSON_SELECT_PARAMS = "selectParams";

  private static final String       JSON_WEB_URL     = "webUrl";

  /** The location of the server we get the data from. */
  public static final String        SERVER           = "http://p.appbrain.com";

  /** The JsonRpc connection to get icons. */
  private static JsonRpc            iconJsonRpc      = new JsonRpc(SERVER, "/api/apps?action=", "AppBrain");

  /** The default foreground color. */
  private int                       foreground       = 0xFF555555;

  /** The default background color. */
  private int                       background       = 0xFF66FF66;

  static final String PREF_NAME = "promoted_apps";

  /**
   * Alpha used for the top color of the background gradient.
   */
  private static final int GRADIENT_TOP_ALPHA = 0;

  /**
   * Background color of the thumbnail view.
   */
  private static final int GRADIENT_BACKGROUND_COLOR = 0xffffffff;

  /**
   * The offset at which the gradient stops go back to the background color. 0 means immediately at the top, 1 means
   * almost at the bottom.
   */
  private static final double GRADIENT_STOP = 0.7;

  /**
   * Represents an application, as returned by the server.
   */
  public static class FeaturedApp extends AppDatabaseItem {
    String clickUrl;
    String clickParams;
    String installParams;

    String webUrl;

    /**
     * Set for every app in selectFeaturedApp and sent in the select report.
     */
    boolean installed;

    /**
     * Will be null, if we haven't fetched the icon yet
     */
    Bitmap icon;
  }

  /**
   * Constructor.
   */
  public FeaturedAppProvider(final Context ctx) {
    super(ctx);
    // The provider builds views and calls the AppBrain SDK, so it is expected to be created on the
    // UI thread.
    SCMActivityHelper.warnWhenNotUIThread();
    AppBrain.init(ctx);
    // The static field is already set when the class loads, so this fallback to the ad server from
    // Util only applies if it is null at this point.
    if (iconJsonRpc == null) {
      iconJsonRpc = new JsonRpc(Util.get().getAdServer(), "/api/apps?action=", "AppBrain");
    }
  }

  @Override
  protected void configure(JSONObject config) throws JSONException {
    super.configure(config);
  }

  @Override
  public void setPreferredColors(int foreground, int background) {
    // Foreground colours all text; background is the gradient base colour that each generated
    // background bitmap fills with first.
    this.foreground = foreground;
    this.background = background;
  }

  /**
   * Holds one ad request: apps keeps every server row in order, selected is filled by
   * selectFeaturedApp, and extraUrlParameters is reused for the select report.
   */
  public static class FeaturedAppResponse {
    final List<FeaturedApp> apps = new ArrayList<FeaturedApp>();
    FeaturedApp[] selected;
    String format;
    String extraUrlParameters;
    String selectParams;
  }

  /**
   * A missing "format", "apps" or per-row "pkg" value throws JSONException, which getNewView turns
   * into a null result.
   */
  private FeaturedAppResponse retrieveFeaturedApps(final Context ctx) throws IOException, JSONException {
    FeaturedAppResponse response = new FeaturedAppResponse();
    response.extraUrlParameters = FeaturedAppUtil.createUrlParameters(ctx);

    JSONObject data = FeaturedAppUtil.jsonRpc.requestJson("?action=fetch" + response.extraUrlParameters, null);
    String newConfig = data.optString("scmpconf", null);
    String newSettings = data.optString("scmset", null);
    // The preferences are written and AdConfig is touched only when the reply carries at least one
    // of the two config strings.
    if (newConfig != null || newSettings != null) {
      SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
      if (newConfig != null) {
        edit.putString("scmpconf", newConfig);
      }
      if (newSettings != null) {
        edit.putString("scmset", newSettings);
      }
      AndroidSDK.get().commitEditor(edit);
      AdConfig.touchConfig();
    }

    response.format = data.getString(JSON_AD_FORMAT);
    response.selectParams = data.optString(JSON_SELECT_PARAMS, "");

    JSONArray apps = data.getJSONArray(JSON_APPS);
    for (int n = 0; n < apps.length(); n++) {
      JSONObject row = apps.getJSONObject(n);
      FeaturedApp appo = new FeaturedApp();
      String pkg = row.getString(JSON_PACKAGE_NAME);

      AppItemParser.convertFromJson(appo, pkg, row);

      appo.clickUrl = row.optString(JSON_CLICK_URL, null);
      appo.clickParams = row.optString(JSON_CLICK_PARAMS, null);
      appo.installParams = row.optString(JSON_INSTALL_PARAMS, null);
      appo.webUrl = row.optString(JSON_WEB_URL, null);

      response.apps.add(appo);
    }
    return response;
  }

  /**
   * Selects a fitting app from the received list, and fills it into FeaturedAppResponse.selected
   * 
   * The array is 1 element long, or n elements for thumbs.
   */
  private void selectFeaturedApp(FeaturedAppResponse data) {
    // Thumbs needs four apps; every other format needs one.
    int appsNeeded;
    if (AD_FORMAT_THUMBS.equals(data.format)) {
      appsNeeded = 4;
    } else {
      appsNeeded = 1;
    }

    data.selected = new FeaturedApp[appsNeeded];

    // Pick the first n apps that are not installed; the installed state is checked for every app.
    int chosen = 0;
    // The loop runs over every app, even after enough have been chosen, so each app's installed
    // flag is set before the report is built.
    for (int i = 0; i < data.apps.size(); i++) {
      FeaturedApp app = data.apps.get(i);
      app.installed = OfferWallUtil.isPackageInstalled(context, app.getPackageName());

      if (chosen < data.selected.length && data.selected[chosen] == null && !app.installed) {
        data.selected[chosen++] = app;
      }
    }

    // Example: thumbs with only two uninstalled apps switches the format to default and keeps only
    // the first of them. If every app is installed, the first app in the list is shown anyway.
    // This relies on apps being non-empty, which getNewView checks.
    if (chosen < data.selected.length) {
      if (data.selected.length > 1) {
        // Not enough apps for thumbs, set to big view
        data.format = "default";

        // Collapse the array back.
        data.selected = new FeaturedApp[] { data.selected[0] };
      }

      if (data.selected[0] == null) {
        data.selected[0] = data.apps.get(0);
      }
    }
  }

  private View.OnClickListener createClickListener(final Context ctx, final FeaturedAppResponse data, final FeaturedApp a) {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        // Opens the click URL with whatever activity handles ACTION_VIEW, then records the click
        // through OfferWallUtil.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(a.clickUrl));
        ctx.startActivity(intent);

        trackClick(a);
      }
    };
  }

  private void trackClick(final FeaturedApp app) {
    OfferWallUtil.trackClick(context, FeaturedAppUtil.featuredToPromoted(app));
  }

  @Override
  public SCMView.ViewResult getNewView(final Context ctx, AppProperties props) {
    try {
      // An empty list returns no view, which also keeps selectFeaturedApp from calling apps.get(0)
      // on an empty list.
      final FeaturedAppResponse data = retrieveFeaturedApps(context);
      if (data.apps.size() == 0) {
        return null;
      }
      selectFeaturedApp(data);

      // The web layout loads webUrl itself, so icons are only downloaded for the native layouts.
      if (!AD_FORMAT_WEB.equals(data.format)) {
        fetchIcons(data.selected);
      }

      // This stuff requires no UI access and may lock for some time. So we can do it in parallel!
      new Thread(new Runnable() {
        @Override
        public void run() {
          FeaturedAppUtil.reportSelectedApp(data);
        }
      }).start();

      return new SCMView.ViewResult() {
        @Override
        public View createView() {
          if (AD_FORMAT_THUMBS.equals(data.format)) {
            return createThumbnailsView(ctx, data);
          } else if (AD_FORMAT_WEB.equals(data.format)) {
            return FeaturedAppUtil.createWebView(context, data);
          } else {
            return createFeaturedAppView(ctx, data);
          }
        }
      };
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The request body is {"icons": [iconURL, ...]}. The map links each URL back to its app; if two
   * apps share a URL, only the last one receives the icon.
   */
  private void fetchIcons(FeaturedApp[] appIconsToFetch) throws JSONException, IOException {
    JSONObject data = new JSONObject();
    JSONArray icons = new JSONArray();
    // map url to the featured app it belongs to
    Map<String, FeaturedApp> assetToApp = new HashMap<String, FeaturedApp>();
    for (int i = 0, p = 0; i < appIconsToFetch.length; i++) {
      String assetId = appIconsToFetch[i].getIconURL();
      icons.put(p++, assetId);
      assetToApp.put(assetId, appIconsToFetch[i]);
    }
    data.put(JSON_ICONS, icons);

    HttpResponse response = iconJsonRpc.postData(FETCH_ICONS, data.toString());
    try {
      int rc = response.getStatusLine().getStatusCode();
      // A non-200 status aborts the whole ad, because the IOException propagates up to getNewView.
      if (rc != HttpStatus.SC_OK) {
        throw new IOException("icon fetch failed");
      }
      // Binary reply: an int count, then for each icon a modified-UTF-8 asset id, an int byte
      // length and that many bytes.
      DataInputStream input = new DataInputStream(response.getEntity().getContent());
      int cnt = input.readInt();
      for (int q = 0; q < cnt; q++) {
        String assetId = input.readUTF();
        int len = input.readInt();
        // The bytes are read even for unrequested ids so the stream stays aligned with the next
        // record.
        byte[] rawBytes = readIconBytes(input, len);
        FeaturedApp f = assetToApp.get(assetId);
        if (f == null) {
          Log.w("", "icon " + assetId + " received but not requested");
        } else {
          // decodeByteArray returns null for undecodable data, and the views then fall back to the
          // star drawable.
          f.icon = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length);
        }
      }
    } finally {
      // Runs on both success and failure, so the response is finished even when the status check
      // throws.
      JsonRpc.finishResponse(response);
    }
  }

  /**
   * Reads exactly len bytes in chunks of up to 8192. For len 20000 there are at least three reads,
   * for example 8192, 8192 and 3616. A stream that ends early throws EOFException, and len 0
   * returns an empty array.
   */
  private static byte[] readIconBytes(DataInputStream input, int len) throws IOException {
    if (len < 0) {
      throw new IOException("invalid icon length");
    }
    byte[] buffer = new byte[8192];
    // Initial capacity is capped at the buffer size, so a large declared length does not
    // preallocate that much memory.
    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, buffer.length));
    int remaining = len;
    while (remaining > 0) {
      int n = input.read(buffer, 0, Math.min(buffer.length, remaining));
      if (n < 0) {
        throw new EOFException();
      }
      out.write(buffer, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }

  private View createFeaturedAppView(final Context ctx, final FeaturedAppResponse response) {
    LinearLayout wrapper = new LinearLayout(ctx) {
      @Override
      protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero width or height, so the background is built only once
        // the view has a real size, and rebuilt to match each new size.
        if (w != 0 && h != 0) {
          Rect r = new Rect(0, 0, w, h);
          Drawable nd = generateBackgroundDrawable(r, background, GRADIENT_BACKGROUND_COLOR);
          setBackgroundDrawable(nd);
        }
      }
    };
    // Sizes are in dp scaled by density: at density 1.5 the 48 dp icon is 72 px and the 2 dp
    // padding is 3 px.
    float density = ctx.getResources().getDisplayMetrics().density;
    wrapper.setPadding((int) (2 * density), (int) (2 * density), (int) (2 * density), 0);
    wrapper.setOrientation(LinearLayout.HORIZONTAL);

    final FeaturedApp app = response.selected[0];

    ImageView image = new ImageView(ctx);
    if (app.icon != null) {
      image.setImageDrawable(new BitmapDrawable(app.icon));
    } else {
      // Shown when no icon was fetched or it failed to decode.
      image.setImageResource(android.R.drawable.btn_star_big_on);
    }
    int px6 = (int) (6.0f * density);
    image.setPadding(px6, px6, px6, px6);
    LinearLayout.LayoutParams laip =
        new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density));
    wrapper.addView(image, laip);

    LinearLayout layout = new LinearLayout(ctx);
    layout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams laipLAFL =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Weight 1 lets the text column take the width left between the icon and the price column.
    laipLAFL.weight = 1;
    wrapper.addView(layout, laipLAFL);

    TextView title = new TextView(ctx);
    title.setText(Html.fromHtml("<b>" + app.getTitle() + "</b>"));
    title.setTextSize(15.0f);
    title.setLines(1);
    title.setTextColor(foreground);

    TextView descr = new TextView(ctx);
    descr.setTextSize(13.0f);
    descr.setLines(1);
    descr.setText(app.getSnippet());
    descr.setTextColor(foreground);

    layout.addView(title, laipLAFL);
    layout.addView(descr, laipLAFL);

    LinearLayout secon = new LinearLayout(context);
    secon.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams laipWCWC =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    laipWCWC.gravity = Gravity.CENTER;
    TextView price = new TextView(context);
    price.setLines(1);
    // A null or empty price is shown as FREE.
    price.setText(Html.fromHtml("<b>" + FeaturedAppUtil.formatCurrency(app.getPrice()) + "</b>"));
    price.setTextSize(12.0f);
    price.setTextColor(foreground);
    LinearLayout.LayoutParams laipWCWCRR =
      new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    laipWCWCRR.gravity = Gravity.RIGHT;
    secon.addView(price, laipWCWCRR);
    wrapper.addView(secon, laipWCWC);
    secon.setPadding(px6, px6, px6, px6);

    // A negative rating hides the stars; otherwise they show up to 5 in half-star steps.
    if (app.getRating() >= 0) {
      RatingBar stars = new RatingBar(ctx, null, android.R.attr.ratingBarStyleSmall);
      stars.setMax(5);
      stars.setStepSize(0.5f);
      stars.setRating((float) app.getRating());
      secon.addView(stars, laipWCWCRR);
    }

    // The whole row is clickable, and only when the app has a click URL.
    if (app.clickUrl != null) {
      wrapper.setOnClickListener(createClickListener(ctx, response, app));
    }

    return wrapper;
  }

  /**
   * Creates a view that displays a horizontal row of the selected app icons.
   *
   * @param data
   *          The app data.
   * @return The view.
   */
  private View createThumbnailsView(final Context ctx, final FeaturedAppResponse data) {
    // Lays out one equal-weight column per selected app, normally four, each with a 36 dp icon
    // above a one-line title.
    LinearLayout container = new LinearLayout(context) {
      @Override
      protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != 0 && h != 0) {
          Rect r = new Rect(0, 0, w, h);
          Drawable nd = generateBackgroundDrawable(r, background, GRADIENT_BACKGROUND_COLOR);
          setBackgroundDrawable(nd);
        }
      }
    };
    float density = context.getResources().getDisplayMetrics().density;
    container.setPadding((int) (2 * density), (int) (2 * density), (int) (2 * density), 0);
    container.setOrientation(LinearLayout.HORIZONTAL);
    for (int i = 0; i < data.selected.length; i++) {
      final FeaturedApp app = data.selected[i];

      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      TextView name = new TextView(context);
      name.setText(app.getTitle());
      ImageView image = new ImageView(context);

      if (app.icon != null) {
        image.setImageDrawable(new BitmapDrawable(app.icon));
      } else {
        image.setImageResource(android.R.drawable.btn_star_big_on);
      }

      LinearLayout.LayoutParams laip =
          new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density));
      name.setGravity(Gravity.CENTER);
      layout.addView(image, laip);
      layout.addView(name, new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

      if (app.clickUrl != null) {
        // Icon and title share a single listener, so clicking either opens and tracks the same
        // app.
        View.OnClickListener click = createClickListener(ctx, data, app);
        name.setOnClickListener(click);
        image.setOnClickListener(click);
      }

      name.setTextSize(12.0f);
      name.setMaxLines(1);
      name.setTextColor(foreground);
      LinearLayout.LayoutParams lp =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
      layout.setGravity(Gravity.CENTER);
      lp.weight = 1.0f;
      container.addView(layout, lp);
    }
    return container;
  }

  @Override
  public boolean needsIP() {
    return false;
  }

  /**
   * Draws a background with a gradient that fades into the given color towards the bottom.
   *
   * @param canvas
   *          The canvas to draw on.
   * @param bounds
   *          The bounds to draw.
   * @param backgroundColor
   *          The background color.
   * @param color
   *          The gradient color.
   */
  private static void drawBackground(Canvas canvas, Rect bounds, int backgroundColor, int color) {
    // The base colour fills the whole rect first and shows through where the gradient is still
    // transparent.
    Paint paint = new Paint();
    paint.setColor(backgroundColor);
    paint.setAntiAlias(true);

    canvas.drawRect(bounds, paint);

    // Draw the gradient from the top of the box down to GRADIENT_STOP of its height.
    // Its color is fully transparent at the top and reaches the given color at the stop.
    int top = Color.argb(GRADIENT_TOP_ALPHA, Color.red(color), Color.green(color), Color
        .blue(color));
    int redBarGradientColors[] = { top, color };
    GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, redBarGradientColors);

    // Example: with a height of 100 and a stop of 0.7, the gradient covers the top 70 px and the
    // solid colour fills the bottom 30 px.
    int height = (int) (bounds.height() * GRADIENT_STOP);
    int bottom = bounds.top + height;
    gradient.setBounds(bounds.left, bounds.top, bounds.right, bottom);
    gradient.draw(canvas);

    // Draw the box below the gradient to make the colors solid again.
    Rect lowerBounds = new Rect(bounds.left, bottom, bounds.right, bounds.bottom);
    Paint shinePaint = new Paint();
    shinePaint.setColor(color);
    canvas.drawRect(lowerBounds, shinePaint);
  }

  private Drawable generateBackgroundDrawable(Rect bounds, int backgroundColor, int shineColor) {
    // The bitmap matches the view size, and callers pass bounds starting at 0,0, so the drawing
    // fills it exactly.
    Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawBackground(canvas, bounds, backgroundColor, shineColor);
    return new BitmapDrawable(bitmap);
  }

  public static void register() {
    // Returns early when a factory is already registered under this name, so repeated calls add it
    // only once.
    if (isFactoryRegistered(PROVIDER_NAME)) {
      return;
    }
    addFactory(PROVIDER_NAME, new ViewProviderFactory() {
      @Override
      public ViewProvider create(Context ctx) {
        return new FeaturedAppProvider(ctx);
      }
    });
  }
}
