/*
 * Main screen: a RippleView drawn over a background, fed by the accelerometer and by a microphone
 * level thread. onCreate builds and styles the view and registers one DropImageSource per
 * background image. onResume registers the sensor listener, restarts the MicLevelThread with a
 * threshold taken from the settings, and starts the animation. onPause and onStop undo these
 * steps. Menu items clear the view, pick a background, share a screenshot or open the preferences,
 * and some keys cycle through the backgrounds.
 */
package com.appspot.swisscodemonkeys.steam;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import appbrain.internal.eq;
import appbrain.internal.eu;

import chooser.DisplayItem;
import chooser.ItemPosition;
import chooser.ShareActivity;

import cmn.ActivityContent;
import cmn.LogHelper;
import cmn.MenuIdSource;
import cmn.PreferenceHelper;
import cmn.SCMAppCompatActivity;

import com.zalnonex.ads.Interstitials;

import com.appspot.swisscodemonkeys.image.ImageUtils;

import ripple.MicLevelThread;
import ripple.RippleView;

import scm.res.ShareIcons;

import ads.view.ActivityTracker;

import java.util.List;

public class Steam extends SCMAppCompatActivity {

	/**
	 * Parallel arrays: slot i gives the drawable, the tiled flag and the fixed-palette flag for
	 * background i. DropImageSource reads them by index.
	 */
	static final int[] dropImages = new int[] { R.drawable.rain_tile2,
		R.drawable.ice, R.drawable.sand };
	static final boolean[] tiled = new boolean[] { true, false, false };
	static final boolean[] fixedPalette = new boolean[] { false, true, false };
	/**
	 * Created the first time showDialog(1) reaches onCreateDialog.
	 */
	private ProgressDialog progressDialog;

	/**
	 * Ids are drawn one by one from a shared id source when the class loads. Because they are not
	 * compile-time constants, onOptionsItemSelected compares them with an if chain.
	 */
	private static final int clearMenuId = MenuIdSource.getInstance().nextId();
	private static final int backgroundMenuId = MenuIdSource.getInstance().nextId();
	private static final int shareMenuId = MenuIdSource.getInstance().nextId();
	private static final int preferencesMenuId = MenuIdSource.getInstance().nextId();
	/**
	 * The request code for the background picker, matched in onActivityResult.
	 */
	private static final int pickImageRequest = ActivityContent.nextRequestCode();

	/**
	 * Index into the threshold tables, read from the "audio_threshold" preference. The default is
	 * 1.
	 */
	private int audioThreshold = 1;
	/**
	 * The saved calibration maximum. Any value of 0 or less, such as the default -1, makes
	 * restartCalibration use the preset tables.
	 */
	private int calibratedMax = -1;
	
	private MicLevelThread calibrator;
	private SensorManager sensorManager;
	/**
	 * Kept as a field so that onPause unregisters the same instance that onResume registered.
	 */
	private final SensorEventListener sensorListener = new AccelerometerListener(this);

	RippleView steamView;
	private String backgroundUri;

	/**
	 * Wraps a send intent for the image, typed image/jpg, in ShareActivity's chooser. An extra
	 * "save_to_gallery" item is placed first in the chooser.
	 */
	static void shareImage(Steam steam, Uri uri) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "An image for you.");
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				"\n\n\n\nSent from Steamy Window for Android. http://app.example/steamy\n");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.setType("image/jpg");
		Intent chooserIntent = new Intent(steam, ShareActivity.class);
		chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent);
		chooserIntent.putExtra("display_items", new DisplayItem("save_to_gallery", ShareIcons.saveToGallery, ItemPosition.FIRST));
		steam.startActivity(chooserIntent);
	}

	/**
	 * Clears the running flag of any previous thread and starts a new one that reports to
	 * RefreshListener. The threshold is chosen from the saved calibration if there is one,
	 * otherwise from the preset tables.
	 */
	private synchronized void restartCalibration() {
		if (calibrator != null) {
			calibrator.running = false;
		}
		calibrator = new MicLevelThread(new RefreshListener(this));
		int sensitivity = audioThreshold;
		int max = calibratedMax;
		if (sensitivity < 0 && sensitivity >= MicLevelThread.THRESHOLDS.length) {
			sensitivity = 1;
		}
		// A saved calibration overrides the preset thresholds
		if (max > 0) {
			// The threshold is 70% of the saved max, scaled by the sensitivity's factor. For max
			// 100 and a factor of 1.5 it is (int)(1.5*0.7*100) = 105, with the fraction truncated.
			calibrator.threshold = (int) (MicLevelThread.THRESHOLD_FACTORS[sensitivity] * 0.7f * max);
		} else if (sensitivity >= 0 && sensitivity < MicLevelThread.THRESHOLDS.length) {
			// One device model gets its own preset table.
			if ("PC36100".equals(Build.MODEL)) {
				calibrator.threshold = MicLevelThread.PC36100_THRESHOLDS[sensitivity];
			} else {
				calibrator.threshold = MicLevelThread.THRESHOLDS[sensitivity];
			}
		}
		calibrator.start();
	}

	/**
	 * Every value is stored as a string and parsed with Integer.parseInt, so a non-numeric value
	 * throws NumberFormatException. The defaults are speed 1, threshold 1, audio_threshold 1,
	 * calibrate_max -1 and resourceindex 0.
	 */
	@Override
	public final void loadPreferences(SharedPreferences prefs) {
		steamView.setDropSpeed(Integer.parseInt(prefs.getString("speed", "1")));
		steamView.setDropThreshold(Integer.parseInt(prefs.getString("threshold", "1")));
		audioThreshold = Integer.parseInt(prefs.getString("audio_threshold", "1"));
		calibratedMax = Integer.parseInt(prefs.getString("calibrate_max", "-1"));
		steamView.setResourceIndex(Integer.parseInt(prefs.getString("resourceindex", "0")));
	}

	@Override
	public final boolean savePreferences(SharedPreferences.Editor prefs) {
		boolean prefsChanged = false;
		if (steamView != null) {
			prefsChanged = true;
			prefs.putString("resourceindex", "" + steamView.resourceIndex);
		}
		return prefsChanged;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On RESULT_CANCELED nothing changes.
		if (resultCode != RESULT_CANCELED) {
			if (requestCode == pickImageRequest) {
				ImageView image = (ImageView) findViewById(R.id.image);
				// If the image cannot be loaded, the bitmap is null and the background view keeps
				// its current state.
				Bitmap bitmap = ImageUtils.loadScaledBitmap(this, data.getData(), 800);
				if (bitmap != null) {
					image.setImageBitmap(bitmap);
					image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					findViewById(R.id.background).setVisibility(View.VISIBLE);
				}
				// The steam view is redrawn whether or not a bitmap was loaded.
				steamView.invalidate();
			}
		}
	}

	@Override
	public void onBackPressed() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		boolean close = false;
		boolean gotInterstitial = false;
		if (Interstitials.isReady()) {
			gotInterstitial = true;
			if (PreferenceHelper.isPromptDue(prefs)) {
				if (PreferenceHelper.showPrompt(this, prefs)) {
					return;
				}
				close = true;
			} else {
				if (!Interstitials.showWithListener(this, new eu(this))) {
					close = true;
				}
			}
		}
		if (!gotInterstitial) {
			com.appbrain.g.b();
			if (!appbrain.internal.c.a().b(this)) {
				if (!PreferenceHelper.showPrompt(this, prefs)) {
					close = true;
				}
			} else {
				close = true;
			}
		}
		if (close) {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		final Window window = getWindow();
	    // The window is given a 32-bit RGBA surface format before the content is created.
	    window.setFormat(PixelFormat.RGBA_8888);
		super.onCreate(savedInstanceState);
		eq.a(this);
		LogHelper.log("It's so steamy!");

		mInterstitialShown = false;

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.main);

		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		FrameLayout steamlayout = (FrameLayout) findViewById(R.id.steam);

		steamView = new RippleView(this);
		// One source per entry of dropImages, so frameSources has 3 entries. onKeyDown wraps
		// around within them.
		for (int i = 0; i < dropImages.length; i++) {
			steamView.frameSources.add(new DropImageSource(this, i));
		}

		RippleView view = steamView;
		view.drawPaint.setAntiAlias(true);
		view.drawPaint.setDither(true);
		view.drawPaint.setColor(0x00FFFFFF);
		view.drawPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		view.drawPaint.setStrokeJoin(Paint.Join.ROUND);
		view.drawPaint.setStrokeCap(Paint.Cap.ROUND);
		view.drawPaint.setStrokeWidth(2.5f);
		view.outlinePaint = new Paint();
		view.outlinePaint.setColor(Color.BLACK);
		view.outlinePaint.setStrokeWidth(1.0f);
		view.outlinePaint.setStyle(Paint.Style.STROKE);
		view.outlinePaint.setTextSize(22.0f);
		view.outlinePaint.setAntiAlias(true);
		view.textPaint = new Paint();
		view.textPaint.setColor(Color.WHITE);
		view.textPaint.setTextSize(22.0f);
		view.textPaint.setAntiAlias(true);
		view.setupBackground();

		steamlayout.addView(steamView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

		steamView.setResources(new int[] { 
		    R.drawable.drop1, R.drawable.drop2, R.drawable.drop3, R.drawable.drop4,
		    R.drawable.drop5, R.drawable.drop6, R.drawable.drop7, R.drawable.drop8,
		    R.drawable.drop9 }, 0);

		steamView.setResourceIndex(0);

	    Toast.makeText(this, Html.fromHtml("Clear the screen with your fingers.<br/>" +
	                                       "Blow at the microphone to add steam again.<br>" +
	                                       "Have fun!"),
	                   Toast.LENGTH_LONG).show();

		ActivityTracker.track(this);
		
		// The overlay attempt runs 60000 ms, or one minute, later on this thread's looper.
		// InterstitialStarter checks isFinishing because the activity may be closed by then.
		new Handler().postDelayed(new InterstitialStarter(this), 60000);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Only id 1, the indeterminate "saving" progress dialog, is built; any other id gives
		// null. The user cannot cancel that dialog.
		switch (id) {
		case 1:
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getResources().getString(R.string.saving));
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			dialog = progressDialog;
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The first three items become action buttons when there is room. Preferences has no
		// show-as-action flag, so it stays in the overflow menu.
		MenuItemCompat.setShowAsAction(
			menu.add(Menu.NONE, clearMenuId, Menu.NONE, "Clear").setIcon(android.R.drawable.ic_menu_set_as),
			MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuItemCompat.setShowAsAction(
			menu.add(Menu.NONE, backgroundMenuId, Menu.NONE, "Set Background").setIcon(android.R.drawable.ic_menu_gallery),
			MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuItemCompat.setShowAsAction(
			menu.add(Menu.NONE, shareMenuId, Menu.NONE, "Share Image").setIcon(android.R.drawable.ic_menu_share),
			MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add(Menu.NONE, preferencesMenuId, Menu.NONE, "Preferences");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean r = true;
		// Volume up and D-pad down or left step forward. With 3 sources, index 2 becomes (2+1)%3 =
		// 0.
		if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			// Switch to the next background
			RippleView view = steamView;
			view.resourceIndex = (view.resourceIndex + 1) % view.frameSources.size();
			view.setupBackground();
			view.fadeCanvas();
		}
		else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			// Switch to the previous background
			RippleView view = steamView;
			// Adding size before the modulo keeps the result non-negative, because Java's % can
			// return a negative value. For example, index 0 becomes (0-1+3)%3 = 2.
			view.resourceIndex = (view.resourceIndex - 1 + view.frameSources.size()) % view.frameSources.size();
			view.setupBackground();
			view.fadeCanvas();
		}
		else {
			// Volume keys are consumed above and return true, so they never change the system
			// volume here.
			r = super.onKeyDown(keyCode, event);
		}
		return r;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		if (item.getItemId() == clearMenuId) {
			steamView.clearCanvas();
		} else if (item.getItemId() == backgroundMenuId) {
			Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
			pickImageIntent.setType("image/*");
			startActivityForResult(Intent.createChooser(pickImageIntent, "Get a Picture"), pickImageRequest);
		} else if (item.getItemId() == shareMenuId) {
			// The progress dialog appears first. ScreenshotTask then runs on its own thread so the
			// UI thread stays free.
			showDialog(1);
			new Thread(new ScreenshotTask(this)).start();
		} else if (item.getItemId() == preferencesMenuId) {
			startActivity(new Intent(this, Preferences.class));
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		steamView.stopAnimation();
		// The flag is cleared but the thread reference is kept. restartCalibration in onResume
		// replaces it with a new thread.
		calibrator.running = false;

		sensorManager.unregisterListener(sensorListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only the first accelerometer is used. With none, the view gets no acceleration updates.
		List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		if (sensorList.size() > 0) {
			sensorManager.registerListener(sensorListener,
				sensorList.get(0),
				SensorManager.SENSOR_DELAY_GAME);
		}

		// The threshold is computed from audioThreshold and calibratedMax as they stand at this
		// point.
		restartCalibration();

		steamView.startAnimation();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (backgroundUri != null) {
			outState.putString("bg", backgroundUri);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// After its flag is cleared, the thread reference is dropped. restartCalibration accepts a
		// null calibrator when the activity resumes.
		if(calibrator != null) {
			calibrator.running = false;
			calibrator = null;
		}
	}
}
