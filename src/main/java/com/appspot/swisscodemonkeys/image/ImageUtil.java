/*
 * Helps an Android activity obtain, decode, rotate, save and register images. The pick, capture
 * and crop methods cast the context to Activity and start activities under the request codes
 * GET_IMAGE, TAKE_PHOTO and CROP, so the caller must handle those results. Result intents go
 * through getImageFromIntentParameters, which takes a bitmap extra, else a Uri decoded by
 * loadBitmap, else a url to download, and reports through a callback. Saving writes JPEG data into
 * MediaStore entries through content resolver streams; the profile image reuses one cached Uri
 * that the crop activity also writes to, and saveImage also starts a media scan.
 */
package com.appspot.swisscodemonkeys.image;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.location.Location;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cmn.Callable1;
import cmn.ImageDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtil {

	/**
	 * Request codes for startActivityForResult; the owning activity tells results apart by these
	 * values in onActivityResult.
	 */
	public static final int GET_IMAGE = 100;
	public static final int TAKE_PHOTO = 101;
	public static final int CROP = 102;

	public static final String INTENT_PARAM_APP_NAME = "appName";

	public static final String IMAGE_JPEG = "image/jpeg";
	public static final String IMAGE_GIF = "image/gif";

	/**
	 * JPEG at quality 95 is used for profile images; saveImage takes its own quality instead.
	 */
	private static final Bitmap.CompressFormat IMAGE_FORMAT = Bitmap.CompressFormat.JPEG;
	private static final String IMAGE_FORMAT_SUFFIX = ".jpg";
	private static final int IMAGE_QUALITY = 95;

	public static final String CROP_ERROR = "Error cropping image, do you have an SD card with enough free space installed?";

	protected final Context context;
	/**
	 * Timestamp pattern for createFilenameWithoutPath; kk is the 1-24 hour field, and dots
	 * separate the time parts.
	 */
	DateFormat format = new SimpleDateFormat("yyyy-MM-dd kk.mm.ss");

	protected ImageUtil(Context context) {
		this.context = context;
	}

	/**
	 * Picks the class by platform level: from SDK level 6 on, ImageUtil2 is returned, which reads
	 * EXIF orientation for file Uris; if the SDK string does not parse, the base class is used.
	 */
	public static ImageUtil create(Context context) {
		try {

			if (Integer.parseInt(Build.VERSION.SDK) >= 6) {
				return new ImageUtil2(context);
			}
		} catch (NumberFormatException nfe) {
		}

		return new ImageUtil(context);

	}

	public void loadImageActivity() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		((Activity) context).startActivityForResult(Intent.createChooser(
				intent, "Get a Picture"), GET_IMAGE);
	}

	public View.OnClickListener createLoadImageClickListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadImageActivity();
			}
		};
	}

	/**
	 * Asks a camera app to write into one fixed file on external storage and returns that path, so
	 * the caller can read the photo when TAKE_PHOTO comes back; every call reuses the same file.
	 */
	public String takePhotoActivity() {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String path = Environment.getExternalStorageDirectory() + "/scm_pic.jpg";
		File f = new File(path);
		try {
			//make sure we have a new pic
			f.delete();
		} catch (Exception e) {
			// ignore, maybe we're not allowed to write
		}
		
		Uri output = Uri.fromFile(f);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);

		((Activity) context).startActivityForResult(intent, TAKE_PHOTO);
		
		return path;
	}

	public View.OnClickListener createTakePhotoClickListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				takePhotoActivity();
			}
		};
	}

	/**
	 * Compresses on a background thread via saveProfileImage, then hands the content Uri string,
	 * or null on failure, to the callback in onPostExecute on the main thread.
	 */
	public void saveProfileBitmap(final Bitmap photo,
			final Callable1<String> urlWhenFinished) {

		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... arg0) {
				return saveProfileImage(photo);
			}

			@Override
			protected void onPostExecute(String url) {
				urlWhenFinished.call(url);
			}
		}.execute();

	}

	/**
	 * Saves the bitmap to the profile Uri in the background, then opens the crop activity on that
	 * same Uri; since cropBitmap also sets the profile Uri as output, the crop result overwrites
	 * the saved source. Nothing happens when saving returns null, and crop errors are only
	 * printed.
	 */
	public void saveBitmapAndCrop(final Bitmap photo, final int width,
			final int height) {
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... arg0) {
				return saveProfileImage(photo);
			}

			@Override
			protected void onPostExecute(String file) {

				if (file != null) {
					try {
						cropBitmap(Uri.parse(file), width, height);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}.execute();
	}

	/**
	 * Cached MediaStore entry shared by saveProfileImage and cropBitmap; it lasts as long as this
	 * ImageUtil instance.
	 */
	private Uri cropImage = null;

	/**
	 * Uri is only initialized once otherwise new picture is added on each call
	 */
	public Uri getProfileImageUri() throws Exception {
		// If insert returns null, cropImage stays null and the next call inserts again.
		if (cropImage == null) {

			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, "Profile Icon");
			values.put(MediaStore.Images.ImageColumns.BUCKET_ID, "UserProfileIcon");
			values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, "UserProfileIcons");
			values.put("isprivate", 1);
			cropImage = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		return cropImage;
	}

	/**
	 * Uses the crop activity class in the com.appspot.swisscodemonkeys.pickup.crop package when it
	 * can be loaded, else crop.CropImage; both names are resolved within this context's package.
	 */
	public void cropBitmap(Uri image, final int width, final int height)
			throws Exception {
		Intent intent = new Intent();
		try {
			Class.forName("com.appspot.swisscodemonkeys.pickup.crop.CropImage");
			intent.setClassName(context,
					"com.appspot.swisscodemonkeys.pickup.crop.CropImage");
		} catch (ClassNotFoundException e) {
			intent.setClassName(context, "crop.CropImage");
		}

		intent.setData(image);

		intent.putExtra("noFaceDetection", false);
		// Output size and aspect ratio come from the same numbers, so e.g. 200 by 100 gives a
		// 200x100 result with a fixed 2:1 crop box.
		intent.putExtra("outputX", width);
		intent.putExtra("outputY", height);
		intent.putExtra("aspectX", width);
		intent.putExtra("aspectY", height);
		intent.putExtra("scale", true);
		// The crop result goes into the cached profile Uri, which inserts a MediaStore row on its
		// first use.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getProfileImageUri());
		((Activity) context).startActivityForResult(intent, CROP);

	}

	/**
	 * Builds an absolute path by plain concatenation, so imageDirectory needs leading and trailing
	 * slashes: "/pics/" with prefix "a_" gives the storage root + "/pics/a_" + timestamp + ".jpg".
	 * The directories are created first.
	 */
	public String createFilename(String imageDirectory, String filePrefix) {
		String path = Environment.getExternalStorageDirectory() + imageDirectory;
		new File(path).mkdirs();
		path += filePrefix + createFilenameWithoutPath();
		return path;
	}

	public String createFilenameWithoutPath() {
		return format.format(new Date()) + IMAGE_FORMAT_SUFFIX;
	}

	/**
	 * Registers a new MediaStore image whose DATA path is imageDirectory under the external
	 * storage root, named prefix + current milliseconds + ".jpg", and returns a stream for its
	 * bytes that the caller must close. The directory name also fills description, title and
	 * bucket display name.
	 */
	public OutputStream createFilenameDefaultFolder(String filePrefix,
			String imageDirectory) throws FileNotFoundException {
		String fileName = filePrefix + System.currentTimeMillis()
				+ IMAGE_FORMAT_SUFFIX;

		ContentValues contentValues = new ContentValues();
		contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
		contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION,
				imageDirectory);
		contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, IMAGE_JPEG);
		contentValues.put(MediaStore.Images.ImageColumns.TITLE, imageDirectory);
		contentValues.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
				imageDirectory);
		contentValues.put(
				MediaStore.Images.ImageColumns.DATA,
				new File(Environment.getExternalStorageDirectory(),
						imageDirectory).toString()
						+ "/" + fileName);

		Uri imageUri = context.getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

		return context.getContentResolver().openOutputStream(imageUri);
	}

	public OutputStream createFilenameDefaultFolder(String filePrefix)
			throws FileNotFoundException {
		return createFilenameDefaultFolder(filePrefix, "Camera Pro");
	}

	/**
	 * Writes the bitmap as JPEG into the profile Uri and returns that Uri as a string, or null on
	 * any exception; this is blocking I/O, and the shown callers run it inside
	 * AsyncTask.doInBackground.
	 */
	protected String saveProfileImage(Bitmap image) {
		try {
			Uri uri;

			uri = getProfileImageUri();
			OutputStream outstream = context.getContentResolver()
					.openOutputStream(uri);
			image.compress(IMAGE_FORMAT, IMAGE_QUALITY, outstream);
			outstream.close();

			return uri.toString();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Adapter that drops filename and intent from ImageInfo and passes only the bitmap, or null,
	 * to the callback.
	 */
	public void getBitmapFromIntentParameters(final Context context,
			Intent intent, final Callable1<Bitmap> callback) {

		getImageFromIntentParameters(context, intent,
				new Callable1<ImageInfo>() {

					@Override
					public void call(ImageInfo ii) {
						Bitmap bitmap = (ii == null) ? null : ii.bitmap;
						callback.call(bitmap);
					}
				});

	}

	/**
	 * Result of getImageFromIntentParameters: filename is the source Uri string after a Uri load,
	 * null for a bitmap extra, and empty after a url download.
	 */
	public static class ImageInfo {
		public final Bitmap bitmap;
		public final String filename;
		public final Intent intent;

		public ImageInfo(Bitmap bitmap, String filename, Intent intent) {
			this.intent = intent;
			this.bitmap = bitmap;
			this.filename = filename;
		}

	}

	/**
	 * tries to load an image from any of the known parameters from an intent.
	 * the callback receives null if no image could be loaded
	 */
	public void getImageFromIntentParameters(final Context context,
			final Intent intent, final Callable1<ImageInfo> callback) {

		Bitmap icon = null;
		String filename = null;
		Bundle extras = intent.getExtras();

		System.gc();

		// Sources are tried in order: a "bitmap" parcelable extra, then a Uri from the intent,
		// then a "url" extra; each later one is used only when the earlier ones gave no bitmap.
		if ((extras != null) && extras.containsKey("bitmap")) {
			icon = intent.getExtras().getParcelable("bitmap");

		} else {
			Uri uri = getUriFromIntentParameters(intent);

			if (uri != null) {
				filename = uri.toString();
				Log.i("loading", filename);
				// Decodes to at most about 1024 pixels per side, falling back to smaller sizes on
				// out of memory inside loadBitmap.
				icon = loadBitmap(uri, 1024);
			}
		}

		// In this branch the callback fires later from the download callback, after the dialog is
		// dismissed, so it may run after this method returns; the other branches call back before
		// returning.
		if ((icon == null) && intent.hasExtra("url")) {
			String url = extras.getString("url");
			final ProgressDialog progress = ProgressDialog.show(context,
					"Loading", "Loading Image");
			progress.setIndeterminate(true);
			progress.show();

			ImageDownloader.downloadImage(null, url, 0,
					new Callable1<Bitmap>() {

						@Override
						public void call(Bitmap bitmap) {
							progress.dismiss();
							if (bitmap != null) {
								callback.call(new ImageInfo(bitmap, "", intent));
							} else {
								callback.call(null);
								Toast.makeText(context, "error loading image",
										Toast.LENGTH_SHORT).show();
							}
						}
					});

		} else if (icon == null) {
			callback.call(null);
		} else {
			callback.call(new ImageInfo(icon, filename, intent));
		}
	}

	/**
	 * Checks getData(), then a "uri" extra, then EXTRA_STREAM as sent by share intents, and
	 * returns the first one found, or null.
	 */
	public static Uri getUriFromIntentParameters(Intent intent) {
		Uri ret = null;
		Bundle extras = intent.getExtras();
		ret = intent.getData();
		if (ret != null) {
			Log.w("data", ret.toString());
		}

		if ((ret == null) && (extras != null) && extras.containsKey("uri")) {
			ret = intent.getExtras().getParcelable("uri");
			Log.w("uri", ret.toString());
		}

		if ((ret == null) && (extras != null)
				&& extras.containsKey(Intent.EXTRA_STREAM)) {
			ret = intent.getExtras().getParcelable(Intent.EXTRA_STREAM);
			Log.w("extra", ret.toString());
		}
		return ret;
	}

	/**
	 * Expects outWidth and outHeight from a bounds-only decode. Example: 3000x2000 with size 1024
	 * gives max((3000+1023)/1024, (2000+1023)/1024) = max(3, 2) = 3, rounded up to 4.
	 */
	public static void configureOptions(BitmapFactory.Options options, int size) {
		// round up so that neither dimension exceeds size
		options.inSampleSize = Math.max(1, (options.outWidth + size - 1) / size);
		// The larger per-axis factor wins; the next step then turns e.g. a factor of 5 into
		// highestOneBit(9) = 8, while an exact power such as 4 stays highestOneBit(7) = 4.
		options.inSampleSize = Math.max(options.inSampleSize,
				(options.outHeight + size - 1) / size);
		// The decoder rounds the sample size down to a power of two, so it is rounded up to one.
		options.inSampleSize = Integer.highestOneBit(options.inSampleSize * 2 - 1);

		// Cleared so the next decodeStream with these options returns pixels instead of only
		// bounds.
		options.inJustDecodeBounds = false;
	}

	/**
	 * Two-pass decode: the bounds-only pass fills outWidth and outHeight without allocating
	 * pixels, configureOptions turns them into a power-of-two inSampleSize, and the second pass
	 * decodes the pixels before fixRotation applies orientation. Returns null on I/O or permission
	 * errors.
	 */
	public Bitmap loadBitmap(Uri uri, int requiredSize) {
		Bitmap b = null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inDither = false; // Disable Dithering mode
		options.inScaled = false; // not scaled for an exact pixel-by-pixel
									// rendering.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888; // Defines the
																// default
																// pixel format

		System.gc();

		InputStream is = null;
		try {
			is = context.getContentResolver().openInputStream(uri);

			BitmapFactory.decodeStream(is, null, options);
			is.close();

			is = context.getContentResolver().openInputStream(uri);
			configureOptions(options, requiredSize);

			b = BitmapFactory.decodeStream(is, null, options);

			is.close();
			b = fixRotation(b, uri);

		} catch (IOException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			// The failed decode's stream is closed before the retry opens its own.
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException ignore) {
			}
			// Each retry halves the target: 1024, then 512, then 256; after a failure at 256 no
			// further retry is made and null is returned.
			if (requiredSize > 256) {
				b = loadBitmap(uri, requiredSize / 2);
			}
		}
		return b;
	}

	/**
	 * Content Uris read MediaStore's ORIENTATION column; file Uris go to fixRotationFile, which
	 * does nothing here and reads EXIF in ImageUtil2; other schemes are returned as is.
	 */
	protected Bitmap fixRotation(Bitmap b, Uri uri) {
		String scheme = uri.getScheme();
		if (scheme.equals("content")) {
			String[] columns = { MediaStore.Images.ImageColumns.ORIENTATION };
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri, columns, null,
						null, null);
				if ((cursor != null) && (cursor.getCount() != 0)) {
					cursor.moveToFirst();
					int rotation = cursor.getInt(0);
					if (rotation != 0) {
						b = rotate(b, rotation);
					}
				}
			} catch (SQLiteException e) {
				// ImageColumns.ORIENTATION not found!
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} else if (scheme.equals("file")) {
			b = fixRotationFile(b, uri);
		}
		return b;

	}

	/**
	 * Hook for subclasses; this version leaves the bitmap unrotated.
	 */
	protected Bitmap fixRotationFile(Bitmap b, Uri uri) {
		return b;
	}

	/**
	 * Rotates about the centre and recycles the input when a new bitmap is produced, so callers
	 * must use only the returned bitmap; with degrees 0, a null bitmap or out of memory, b comes
	 * back unchanged.
	 */
	public static Bitmap rotate(Bitmap b, int degrees) {
		if ((degrees != 0) && (b != null)) {
			Matrix m = new Matrix();
			m.setRotate(degrees, (float) b.getWidth() / 2,
					(float) b.getHeight() / 2);

			boolean isMutable = b.isMutable();
			Bitmap b2;
			try {
				b2 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(),
						m, true);
				// createBitmap with a matrix returns an immutable bitmap, so a mutable input is
				// redrawn into a mutable bitmap with the rotated width and height.
				if (isMutable) {
					Bitmap b3 = Bitmap.createBitmap(b2.getWidth(),
							b2.getHeight(), b.getConfig());

					Canvas canvas = new Canvas(b3);
					canvas.drawBitmap(b2, 0, 0, null);
					b2.recycle();
					b2 = b3;
				}
				// createBitmap may return the source itself, so the input is recycled only when a
				// different bitmap was produced.
				if (b != b2) {
					b.recycle();
					b = b2;
				}
			} catch (OutOfMemoryError ome) {
				// fallback: return original
			}
		}
		return b;
	}

	/**
	 * Reads the file path behind a content Uri from the DATA column, starts a media scan of that
	 * file and returns the path.
	 */
	public String scanUri(Uri imageLocation, String mimeType) {
		ContentResolver cr = context.getContentResolver();
		Cursor c = cr.query(imageLocation,
				new String[] { MediaStore.Images.ImageColumns.DATA }, null,
				null, null);
		c.moveToFirst();
		String filename = c.getString(0);
		c.close();
		scanFile(filename, mimeType);
		return filename;
	}

	/**
	 * The client needs the connection to call scanFile and disconnect, so it is set before
	 * connect(); the scan itself starts from the connected callback.
	 */
	private void scanFile(String filename, String mimeType) {
		ConnectionClient connectionClient = new ConnectionClient(filename,
				mimeType);
		MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(
				context, connectionClient);
		connectionClient.setMediaScannerConnection(mediaScannerConnection);
		mediaScannerConnection.connect();

	}

	/**
	 * Scans one file once connected and disconnects when the scan completes; both calls are posted
	 * to the UI thread of the Activity context.
	 */
	private class ConnectionClient implements
			MediaScannerConnection.MediaScannerConnectionClient {
		private MediaScannerConnection mediaScannerConnection;
		private final String file;
		private final String mimeType;

		public ConnectionClient(String filename, String mimeType) {
			file = filename;
			this.mimeType = mimeType;
		}

		public void setMediaScannerConnection(
				MediaScannerConnection mediaScannerConnection) {
			this.mediaScannerConnection = mediaScannerConnection;
		}

		@Override
		public void onMediaScannerConnected() {
			((Activity) context).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mediaScannerConnection.scanFile(file, mimeType);
				}
			});
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			((Activity) context).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mediaScannerConnection.disconnect();
				}
			});
		}
	}

	/**
	 * Latitude and longitude are set only when loc is not null; DATE_TAKEN is the current time in
	 * milliseconds.
	 */
	public ContentValues createDefaultValues(String title,
			String description, Location loc, String mimeType, String fileName) {
		ContentValues v = new ContentValues();
		v.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
		v.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);
		v.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
		v.put(MediaStore.Images.ImageColumns.DATE_TAKEN,
				System.currentTimeMillis());
		v.put(MediaStore.Images.ImageColumns.TITLE, title);

		if (loc != null) {
			v.put(MediaStore.Images.ImageColumns.LATITUDE, loc.getLatitude());
			v.put(MediaStore.Images.ImageColumns.LONGITUDE, loc.getLongitude());
		}
		return v;
	}

	public ContentValues createDefaultValues(String title, String description,
			Location loc) {
		// Assumes JPEG and names the file after the title, e.g. "Sunset" gives "Sunset.jpg".
		return createDefaultValues(title, description, loc, IMAGE_JPEG, title
				+ IMAGE_FORMAT_SUFFIX);
	}

	/**
	 * The description argument becomes openImageFile's title, so it names the file. Returns the
	 * new content Uri string after compressing, closing and scanning, or null when no entry could
	 * be opened or any step throws.
	 */
	public String saveImage(Bitmap image, int quality, String description) {
		try {
			ImageFile imageFile;

			imageFile = openImageFile(description, IMAGE_JPEG);
			if (imageFile != null) {
				image.compress(IMAGE_FORMAT, quality, imageFile.stream);
				imageFile.stream.close();

				scanUri(imageFile.uri, IMAGE_JPEG);

				return imageFile.uri.toString();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public static class ImageFile {
		public Uri uri;
		public OutputStream stream;
	}

	public ImageFile openImageFile(String title, String imageType) {
		try {
			ImageFile imageFile;
			String suffix;

			// Only GIF gets its own suffix; any other type, including IMAGE_JPEG, uses ".jpeg",
			// not the ".jpg" used by the rest of this class.
			if (IMAGE_GIF.equals(imageType)) {
				suffix = ".gif";
			} else {
				suffix = ".jpeg";
			}

			ContentValues v = createDefaultValues(title, "Image", null,
					imageType, title + suffix);

			// A millisecond timestamp keeps repeated saves with one title apart unless made in the
			// same millisecond: title "a" gives the storage root + "/Image/a-" + millis + ".jpeg",
			// while DISPLAY_NAME stays "a.jpeg".
			String fileName = new File(Environment
					.getExternalStorageDirectory(), "Image").toString()
					+ "/"
					+ title + "-" + System.currentTimeMillis() + suffix;

			v.put(MediaStore.Images.ImageColumns.DATA, fileName);

			ContentResolver cr = context.getContentResolver();

			imageFile = new ImageFile();
			imageFile.uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
			// The stream is returned open, and the caller must close it, as saveImage does.
			imageFile.stream = cr.openOutputStream(imageFile.uri);

			return imageFile;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
