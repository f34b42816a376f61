package com.appspot.swisscodemonkeys.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * Blitting routines which use textures instead of bitmaps.
 *
 */
public class TextureUtil {
  /** Maximum height or width of texture. */
  private static final int MAX_DIMENSION = 1024;

  /**
   * No instantiating this helper class.
   */
  private TextureUtil() {
  }

  /**
   * Set up texture render state.
   * @param gl GL context.
   * @param textureId texture id
   */
  public static void setupTexture(GL10 gl, int textureId) {
      // Binds first so that the parameters below apply to this texture, which stays bound.
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

      // Set up texture filters
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

      // We want the texture to stay at the set size, so clamp at edges
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

      // REPLACE since we may have our own vertex colors or textures, and don't
      // want to have them modulated with the (white, no lighting) gl color.
      gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    }

  /**
   * Unloads the specified texture from the OpenGL state.
   *
   * @param gl GL instance.
   * @param tex texture to unload
   */
  public static void freeTexture(GL10 gl, Texture tex) {
      if (tex.textureId != 0) {
          int[] texture = new int[] { tex.textureId };
          gl.glDeleteTextures(1, texture, 0);
          // Zeroing the id makes a repeated call a no-op.
          tex.textureId = 0;
      }
  }

  /**
   * Unloads a list of textures from the OpenGL state.
   *
   * @param gl GL instance
   * @param toBeDeleted textures to unload
   */
  public static void freeTextures(GL10 gl, List<Texture> toBeDeleted) {
    if (toBeDeleted.size() > 0) {
      int[] texture = new int[toBeDeleted.size()];
      int count = 0;
      for (Texture t : toBeDeleted) {
        // Already freed ids are skipped; only the first count entries are passed on.
        if (t.textureId != 0) {
          texture[count++] = t.textureId;
          t.textureId = 0;
        }
      }
      gl.glDeleteTextures(count, texture, 0);
    }
  }

  /**
   * Return a power-2 version of the given bitmap, scaling down if necessary.
   */
  public static Bitmap makePower2Bitmap(Bitmap bitmap, int maxDimension) {
    // Example: 2048x1536 with maxDimension 1024 gives s = 0.5 and 1024x768, then 1024x1024 below.
    if (bitmap.getWidth() > maxDimension || bitmap.getHeight() > maxDimension) {
      // First, scale down and make sure that the longer side is maxDimension
      float s = (float)maxDimension / Math.max(bitmap.getWidth(), bitmap.getHeight());
      bitmap = Bitmap.createScaledBitmap(
          bitmap, (int)(bitmap.getWidth() * s), (int)(bitmap.getHeight() * s), true);
    }

    // Check if this power-2
    if (!isPower2(bitmap.getWidth()) || !isPower2(bitmap.getHeight())) {
      Log.i("", "not power 2 " + bitmap.getHeight() + " " + bitmap.getWidth());
      // Round each side up to the next power of two, e.g. 768 gives log2 of about 9.58, which
      // rounds up to 10, so 1024.
      int w = (int)Math.ceil(Math.log(bitmap.getWidth()) / Math.log(2));
      int h = (int)Math.ceil(Math.log(bitmap.getHeight()) / Math.log(2));

      bitmap = Bitmap.createScaledBitmap(bitmap, 1 << w, 1 << h, true);
      Log.i("", "now  " + bitmap.getHeight() + " " + bitmap.getWidth());
    }
    return bitmap;
  }

  /** Returns true if x has at most one bit set. */
  private static boolean isPower2(int x) {
    // For 8, 7 & 8 is 0; for 6, 5 & 6 is 4. Zero also passes.
    return ((x - 1) & x) == 0;
  }

  /**
   * Represents an OpenGL texture and some extra information on it.
   *
   */
  public static class Texture {
    /** x fraction */
    public float width;
    /** y fraction */
    public float height;

    /** In case of a non-square texture, the width / height ratio, otherwise 1. */
    public float ratio;

    /** Texture id. */
    public int textureId;
  }

  /**
   * Creates a texture from the given bitmap, returning the coordinates of the texture
   * and recycling the power-2 bitmap.
   */
  public static Texture createStretchedTexture(GL10 gl, Bitmap bitmap, int maxDimension) {
    Texture tex = new Texture();
    // The ratio comes from the original size, before stretching, so the fractions keep the aspect:
    // 300x200 gives ratio 1.5, width 1 and height about 0.667.
    tex.ratio = (float)bitmap.getWidth() / bitmap.getHeight();
    if (tex.ratio < 1) {
      tex.width = tex.ratio;
      tex.height = 1.0f;
    } else {
      tex.width = 1.0f;
      tex.height = 1.0f / tex.ratio;
    }
    bitmap = makePower2Bitmap(bitmap, maxDimension);

    int[] texture = new int[1];
    gl.glGenTextures(1, texture, 0);
    tex.textureId = texture[0];

    setupTexture(gl, tex.textureId);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    
    // Crop rectangle for the DrawTexture extension
    int[] mCropWorkspace = new int[4];
    mCropWorkspace[0] = 0;
    mCropWorkspace[1] = bitmap.getHeight();
    mCropWorkspace[2] = bitmap.getWidth();
    // A negative height starting at the bitmap height selects the whole image flipped vertically,
    // as glDrawTexOES expects; this cast requires a GL11 context.
    mCropWorkspace[3] = -bitmap.getHeight();
    ((GL11)gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, mCropWorkspace, 0);        

    // Errors are only logged; the texture is still returned.
    int error = gl.glGetError();
    if (error != GL10.GL_NO_ERROR) {
      Log.e("", "Texture Load GLError: " + error);
    }

    // If no scaling was needed this is the caller's own bitmap, so the caller must not use it
    // afterwards.
    bitmap.recycle();

    return tex;
  }

  public static Texture createTexture(Context context, GL10 gl, int resourceId) {
    Bitmap bitmap = bitmapFromResource(context, resourceId);
    return createStretchedTexture(gl, bitmap, MAX_DIMENSION);
  }

  public static Bitmap bitmapFromResource(Context context, int resourceId) {
    InputStream is = context.getResources().openRawResource(resourceId);
    Bitmap bitmap;
    try {
      BitmapFactory.Options sBitmapOptions;
      sBitmapOptions = new BitmapFactory.Options();
      // RGB_565 has no alpha channel, so any transparency is lost.
      sBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
      bitmap = BitmapFactory.decodeStream(is, null, sBitmapOptions);
    } finally {
      try {
        is.close();
      } catch(IOException e) {
      }
    }
    return bitmap;
  }
}
