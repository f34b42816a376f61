package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Process-wide pool of bitmaps held by soft references, so the collector may clear idle entries.
 */
public final class BitmapPool {
  /**
   * A map from Bitmap to Canvas. Uses WeakHashMap so the Bitmap can be garbage collected when it's
   * no longer used.
   */
  private final Map<Bitmap, WeakReference<Canvas>> canvasCache = new WeakHashMap<Bitmap, WeakReference<Canvas>>();

  private final Map<Bitmap, WeakReference<BitmapShader>> shaderCache = new WeakHashMap<Bitmap, WeakReference<BitmapShader>>();
  private static BitmapPool instance;
  private final List<SoftReference<Bitmap>> bitmapList = new ArrayList<SoftReference<Bitmap>>();
  private final ReferenceQueue<Bitmap> queue = new ReferenceQueue<Bitmap>();

  private int allocations;
  private int reuses;
  private final Map<Bitmap, Object> objectCache = new WeakHashMap<Bitmap, Object>();
  private final Paint paint;

  private final Paint filterPaint;
  private final List<SoftReference<int[]>> intArrayPool;

  private BitmapPool() {
	    paint = new Paint();
	    filterPaint = new Paint();
	    filterPaint.setFilterBitmap(true);
	    intArrayPool = new LinkedList<SoftReference<int[]>>();
	  }

  /**
   * Finds a pooled bitmap that matches the parameters, removes it from the pool
   * and returns it; allocates a new one if none matches.
   */
  private synchronized Bitmap findOrCreateBitmap(int width, int height, Bitmap.Config config) {
    for (int i = 0; i < bitmapList.size(); i++) {
      SoftReference<Bitmap> bitmapSoft = bitmapList.get(i);
      Bitmap bitmap = bitmapSoft.get();
      if (bitmap == null || bitmap.isRecycled()) {
        // Cleared or recycled entries are dropped while scanning. Stepping i back keeps the index
        // on the element that shifted into this slot.
        bitmapList.remove(i);
        i--;
      } else {
        // Only an exact match on width, height and config is reused, and a reused bitmap leaves
        // the pool.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height
            && bitmap.getConfig() == config) {
          reuses++;
          bitmapList.remove(i);
          return bitmap;
        }
      }
    }
    Bitmap b = null;
    try {
      allocations++;
      b = Bitmap.createBitmap(width, height, config);
    } catch (OutOfMemoryError e) {
      // On OutOfMemoryError every pooled bitmap is recycled and the allocation is tried again.
      b = recycleAndAllocate(width, height, config);
    }
    return b;
  }

  public static synchronized BitmapPool getInstance() {
    if (instance == null) {
      instance = new BitmapPool();
    }
    return instance;
  }

  /**
   * Runs under the caller's lock. Recycles only bitmaps still in the pool, since handed-out ones
   * were removed from it.
   */
  private Bitmap recycleAndAllocate(int width, int height, Bitmap.Config config) {
	  for (SoftReference<Bitmap> soft : bitmapList) {
		  try {
			  Bitmap bitmap = soft.get();
			  if (bitmap != null) {
				  bitmap.recycle();
			  }
		  } catch (Throwable e) {
			  // just in case
		  }
	  }
	  bitmapList.clear();

	  // need to try several times GC could happen at async
	  for (int i=0;i<3;i++) {
		  // The throwaway array has one int per pixel. For example, 100x100 claims 10000 ints.
		  try {
			  try {
				  System.gc();
				  return Bitmap.createBitmap(width, height, config);
			  }
			  catch (OutOfMemoryError e) {
				// still going? allocate an array first
				  int[] dummy = new int[width*height];

				  System.gc();
			  }
		  } catch (OutOfMemoryError e) {
			  // the array allocation failed as well, try again
		  }
	  }
	  // last attempt
	  System.gc();
	  // If this last attempt fails, the OutOfMemoryError reaches the caller.
	  return Bitmap.createBitmap(width, height, config);
  }

  public synchronized Bitmap getBitmap(int width, int height) {
    return findOrCreateBitmap(width, height, Bitmap.Config.ARGB_8888);
  }

  /**
   * One Canvas per bitmap is reused while it is still reachable. Weak values mean it is rebuilt
   * after collection.
   */
  public synchronized Canvas getCanvas(Bitmap bitmap) {
    WeakReference<Canvas> canvasRef = canvasCache.get(bitmap);
    Canvas canvas = null;
    if (canvasRef != null) {
      canvas = canvasRef.get();
    }
    if (canvas == null) {
      canvas = new Canvas(bitmap);
      canvasCache.put(bitmap, new WeakReference<Canvas>(canvas));
    }
    return canvas;
  }

}
