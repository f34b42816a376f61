/*
 * Adds EXIF-based orientation correction for file Uris to ImageUtil; ImageUtil.create returns this
 * class on SDK level 6 and above. fixRotationFile reads the orientation tag from the file path,
 * maps it to degrees and rotates through ImageUtil.rotate.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class ImageUtil2 extends ImageUtil {

    protected ImageUtil2(Context context) {
        super(context);
    }

    /**
     * Unreadable EXIF leaves the bitmap unchanged; a missing tag defaults to ORIENTATION_NORMAL,
     * which maps to 0 and skips rotation.
     */
    @Override
    protected Bitmap fixRotationFile(Bitmap b, Uri uri) {
        int degree = 0;
        try {
            ExifInterface ei = new ExifInterface(uri.getPath());
            int exifOrientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            degree = exifOrientationToDegrees(exifOrientation);
            if (degree != 0) {
                b = rotate(b, degree);
            }
        } catch (IOException ne) {
            Log.i("", "Error reading Exif information, probably not a jpeg.");
        }

        return b;
    }

    /**
     * Converts an EXIF orientation value to a clockwise rotation in degrees.
     * 
     * @param exifOrientation
     *            the EXIF orientation tag value
     * @return rotation in degrees, 0 for unknown or normal orientation
     */
    public static int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        // Mirrored values such as ORIENTATION_FLIP_HORIZONTAL also end here and map to 0.
        return 0;
    }

}
