/*
 * Loads images from content or file Uris, downscaled and turned upright, and saves bitmaps as JPEG
 * files registered in the external media store. Loading decodes in two passes through a
 * StreamOpener. The first pass reads only the bounds, and the second decodes at a reduced sample
 * size, halving the size limit after out-of-memory errors. Saving inserts a media store row
 * pointing at a file path, compresses into the stream the resolver opens for that row, and then
 * broadcasts a media scan request for the file.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cmn.ActivityContent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Image utility methods.
 */

public class ImageUtils {

    public static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

	/**
	 * All three codes are assigned once, at class initialization, by
	 * ActivityContent.nextRequestCode in declaration order.
	 */
	public static final int requestCodePick = ActivityContent.nextRequestCode();
	public static final int requestCodeCapture = ActivityContent.nextRequestCode();
	public static final int requestCodeCrop = ActivityContent.nextRequestCode();

	
    private static final String TAG = ImageUtils.class.getSimpleName();

    private static final DateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd kk.mm.ss");

	private ImageUtils() {
    }

    public static Bitmap loadScaledBitmap(Context context, Uri uri,
            int maxDimension) {
        // The loop repeats only when rotation runs out of memory; each retry decodes again with
        // half the larger side of the previous bitmap, e.g. a 2000x1500 result retries with a
        // limit of 1000.
        while (true) {
            Bitmap b = decodeSampled(new ContentUriStreamOpener(context, uri),
                    maxDimension);
            try {
                // rotate if needed
                int rotation = 0;
                // A Uri without a scheme throws here, and the Throwable catch returns the bitmap
                // unrotated.
                String scheme = uri.getScheme();
                // check path
                if (scheme.equals("content")) {
                    rotation = ImageOrientation.getOrientation(context, uri);
                } else if (scheme.equals("file")) {
                    rotation = ImageOrientation.getOrientation(uri.getPath());
                }
                if (rotation != 0) {
                    // transform by rotation
                    b = ImageOrientation.rotate(b, rotation);
                }

            } catch (OutOfMemoryError e) {
                maxDimension = Math.max(b.getWidth(), b.getHeight()) / 2;
                continue;
            } catch (Throwable ignore) {
                // rotation is best effort
            }
            return b;
        }
    }

    /**
     * Rotates the given Bitmap by 90 degrees.
     */
    public static Bitmap rotateBy90(Bitmap rotateMe) {
        if (rotateMe == null)
            return null;

        System.gc();

        Matrix matrix = new Matrix();
        // Rotating through the matrix makes createBitmap return a new bitmap whose width and
        // height are swapped.
        matrix.postRotate(90);

        return Bitmap.createBitmap(rotateMe, 0, 0, rotateMe.getWidth(),
                rotateMe.getHeight(), matrix, false);
    }

    /**
     * Loads a scaled down version of the image read from {@code opener}.
     */
    private static Bitmap decodeSampled(StreamOpener opener, int maxDimension) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        
        // In this first pass the decoder only fills outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        options.inDither = false;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        InputStream input = null;
        Bitmap b = null;
        
        try {
				input = opener.open();
			    int sampleSize;
					BitmapFactory.decodeStream(input, null, options);
					input.close();
					// The bounds pass consumed the stream, so a fresh one is opened for the real
					// decode.
					input = opener.open();
					
					// Integer division gives the sample size, e.g. 4000x3000 with a limit of 1024
					// gives 3; an image smaller than the limit gives 0, which the decoder treats
					// as 1.
					sampleSize = Math.max(options.outWidth, options.outHeight) / maxDimension;
					options.inSampleSize = sampleSize;
					options.inJustDecodeBounds = false;
					b = BitmapFactory.decodeStream(input, null, options);
					input.close();
				} catch (IOException e) {
					// failed to read the source
				} catch (SecurityException e) {
					// no permission to read the source
				} catch (OutOfMemoryError outOfMemoryError) {
					System.gc();
		        	// Each retry halves the limit until it is 256 or less, e.g. 1024 then 512 then
		        	// 256; if 256 still fails, b stays null.
		        	if (maxDimension > 256) {
		        		// retry with smaller
		        		b = decodeSampled(opener, maxDimension/2);
		        	}
        } finally {
        	try {
	            // This closes whichever stream is still open when an exception skipped the
	            // explicit close.
	            if (input != null) {
	                input.close();
	            }
        	} catch (Throwable ignore) {
        		
        	}
        }
		// The result is null after a read failure, a missing permission or repeated out-of-memory
		// errors.
		return b;
    }

 	/**
	 * Saves the bitmap as a JPEG into the media store, asks the media scanner
	 * to scan it and returns its Uri, or null on failure.
	 */
	public static Uri saveImage(Context context, Bitmap src, String filename) {
		ImageRecord imageRecord;
		try {
			// The record is null when creating the media store entry or its stream failed.
			imageRecord = ImageUtils.createImageRecord(context, filename, "image/jpeg");
		
		if (imageRecord != null) {
			boolean saved;
			try {
				saved = src.compress(ImageUtils.compressFormat, 95,
						imageRecord.stream);
			} finally {
				// The stream is closed even when compress throws.
				imageRecord.stream.close();
			}
			if (!saved) {
				return null;
			}
			
			// The scan request uses a file Uri built from the path, while the caller gets the
			// media store content Uri.
			Uri result = Uri.fromFile(new File(imageRecord.path));
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
			
			return imageRecord.uri;
		}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
		}
		
		// Any exception during record creation, compression or closing ends here and returns null.
		return null;

	}

	
	
	private static ImageRecord createImageRecord(Context context, String title, String mimeType) {
		try {
			String displayName;
			String extension;
			// Any MIME type other than GIF gets the .jpeg extension.
			if ("image/gif".equals(mimeType)) {
			    extension = ".gif";
			} else {
			    extension = ".jpeg";
			}
			displayName = title + extension;
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image");
			values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
			values.put(MediaStore.Images.Media.DATE_TAKEN, Long.valueOf(System.currentTimeMillis()));
			values.put(MediaStore.Images.Media.TITLE, title);

			StringBuilder path = new StringBuilder();
			// The file goes into a directory under external storage named after the title, which
			// is created if it is missing.
			File dir = new File(Environment.getExternalStorageDirectory(), title);
			if (!dir.isDirectory()) {
				dir.mkdirs();
			}
			
			path.append(dir);
			path.append("/");
			path.append(title);
			path.append("-");
			// The millisecond timestamp keeps file names apart when the same title is saved again.
			path.append(System.currentTimeMillis());
			path.append(extension);
			// The DATA column tells the media store where the file lives; the same path is kept in
			// the record for the scan request.
			values.put(MediaStore.Images.Media.DATA, path.toString());
			ContentResolver resolver = context.getContentResolver();
			ImageRecord imageRecord = new ImageRecord();
			imageRecord.uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			imageRecord.path = path.toString();
			imageRecord.stream = resolver.openOutputStream(imageRecord.uri);
			return imageRecord;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
