/*
 * A custom view that keeps an offscreen ARGB buffer, onto which touch trails and moving drops are
 * stroked in multiply mode; onDraw copies the buffer and draws the drop bitmaps on top. Touches go
 * to TouchTracker, whose PointerRipple trails call drawTrail and spawnDrop. The first live drop
 * starts an AnimationThread that calls step about every 30 ms until no drops remain. setResources
 * must run before any drop spawns, because spawnDrop indexes frames. setupBackground needs a
 * non-empty frameSources, and it installs the source bitmap as a mirrored shader on fadePaint,
 * which clearCanvas, fadeCanvas and FadeTask paint over the buffer.
 */
package ripple;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Handler;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * View that draws touch trails and falling drops over a background.
 */
public final class RippleView extends View {
  static final PorterDuffXfermode OVER_MODE = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
  private static final PorterDuffXfermode MULTIPLY_MODE = new PorterDuffXfermode(
      PorterDuff.Mode.MULTIPLY);
  /**
   * setDropSpeed picks one of these by index. step multiplies velocity by the chosen value, so
   * with the default of 100 and velocity capped at 5, a drop moves at most 500 px per second.
   */
  private static final float[] DROP_SPEEDS = new float[] { 25.0F, 100.0F, 150.0F };
  /**
   * The trail distance, summed as |dx|+|dy|, that a pointer must cover before a drop spawns.
   * setDropThreshold picks one by index.
   */
  private static final float[] DROP_THRESHOLDS = new float[] { 600.0F, 1000.0F, 1500.0F };
  private Thread animator;
  private float dropSpeed = DROP_SPEEDS[1];
  float dropThreshold = DROP_THRESHOLDS[1];
  public Paint drawPaint = new Paint();
  Paint fadePaint = new Paint();
  private float accX = 0F;
  /**
   * Acceleration added to velocity each second. The default pulls drops toward larger y, down the
   * screen. setAcc replaces it.
   */
  private float accY = 15F;

  private boolean spawnEnabled = true;
  boolean fixedPalette = false;
  volatile boolean stopped = false;
  /**
   * At most 25 drops are live at once. Slots 0..dropCount-1 are active, and the slots after them
   * keep Drop objects for reuse.
   */
  private Drop[] drops = new Drop[25];
  private long lastFrameTime = 0;
  
  private int[] resourceIds = new int[0];
  private int resourceId;
  private Bitmap[] frames;
  private Bitmap buffer;
  private Bitmap background;
  Canvas canvas;
  private int dropCount = 0;

  public int resourceIndex = 0;
  public List<FrameSource> frameSources = new ArrayList<FrameSource>();
  
  // For drawing attr
  private String hint; 
  public Paint outlinePaint;
  public Paint textPaint;
  long hintStart;
  private boolean drawHint = true;

  public Handler handler = new Handler();
  public Runnable fadeTask = new FadeTask(this);
  
  /**
   * Set when a touch hides the resourceId view. It swallows the rest of that gesture.
   */
  boolean skipNextTouch = false;
  private boolean landscape = false;
  private TouchTracker touchTracker = new TouchTracker(this);

  /**
   * The thread exits once it sees stopped. The interrupt wakes it from its sleep sooner.
   */
  public final void stopAnimation() {
    stopped = true;
    if (animator != null) {
      animator.interrupt();
      animator = null;
    }
  }

  public final synchronized void spawnDrop(float x, float y) {
    // Silently ignored when all 25 slots are live, or when the current source is not tiled.
    if (dropCount >= drops.length || !spawnEnabled) {
      return;
    }
    if (drops[dropCount] == null) {
      drops[dropCount] = new Drop();
    }
    Drop thedrop = drops[dropCount];
    thedrop.x = thedrop.prevX = x;
    thedrop.y = thedrop.prevY = y;
    thedrop.velX = thedrop.velY = 0F;
    // Frames are handed out in turn by slot. For example, slot 3 with 2 frames uses frame 1.
    thedrop.frameIndex = dropCount % frames.length;
    thedrop.radius = frames[thedrop.frameIndex].getWidth() - 4;
    dropCount++;
    // Only the first live drop starts the thread; later drops join the loop that is already
    // running.
    if (dropCount == 1) {
      startAnimation();
    }
  }

  public final void drawTrail(float prevX, float prevY, float curX, float curY,
      float radius, int alpha) {
    // Strokes are at least 10 px wide. For example, a radius of 7.5 draws at 10.
    int diam = (int)radius >= 10 ? (int)radius : 10;
    if (buffer == null) {
      return;
    }
    drawPaint.setAlpha(alpha);
    // Strokes go into the buffer, not onto the screen; onDraw copies them later.
    drawPaint.setXfermode(MULTIPLY_MODE);
    drawPaint.setStrokeWidth(diam);
    canvas.drawLine((int)prevX, (int)prevY, (int)curX, (int)curY, drawPaint);
  }

  public RippleView(Context context) {
    super(context);
  }

  public final void startAnimation() {
    // A thread that is still running is left alone; a new one starts only after a stop or when
    // none exists.
    if (stopped || animator == null) {
      stopped = false;
      animator = new AnimationThread(this);
      animator.start();
    }
  }
  
  public final synchronized void clearCanvas() {
    // SRC mode replaces every buffer pixel with the background shader at alpha 0xe5, which wipes
    // all trails. Setting dropCount to 0 forgets all live drops.
    fadePaint.setAlpha(0xe5);
    fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    canvas.drawRect(0, 0, getWidth(), getHeight(), fadePaint);
    dropCount = 0;
    invalidate();
  }

  /**
   * Synchronized with onDraw, spawnDrop, clearCanvas and setupBackground, so none of them sees the
   * drop array mid-swap.
   */
  public final synchronized void step() {
    long time = System.currentTimeMillis();
    // On the first step the interval is 0, so nothing moves yet.
    if (lastFrameTime == 0) {
      lastFrameTime = time;
    }
    // Elapsed seconds. For example, 30 ms gives 0.03.
    float interval = (time - lastFrameTime) / 1000.0F;
    lastFrameTime = time; 
    for (int i = 0; i < dropCount; ++i) {
      Drop drop = drops[i];
      drop.x -= dropSpeed * drop.velX * interval;
      drop.y += dropSpeed * drop.velY * interval;
      drop.velX += accX * interval;
      drop.velY += accY * interval;
      // Velocity loses 80% per second. Over 0.03 s the factor is 0.2^0.03, about 0.953.
      drop.velX *= Math.pow(0.2, interval);
      drop.velY *= Math.pow(0.2, interval);

      float velLenSq = drop.velX * drop.velX + drop.velY * drop.velY;
      // Speed is capped at 5. For example, (3, 4.5) has a squared length of 29.25 and length 5.41,
      // and is rescaled to length 5.
      if (velLenSq > 25) {
        float len = FloatMath.sqrt(velLenSq);
        drop.velX *= 5 / len;
        drop.velY *= 5 / len;
      }
      // A drop that leaves the view in any direction is marked dead and removed in the loop below.
      if (drop.y > getHeight() || drop.y < 0 || drop.x < 0 || drop.x > getWidth()) {
        drops[i].dead = true;
      }
    }
    // This check comes before the dead drops are removed below, so the thread stops on the step
    // after the last drop goes.
    if (dropCount == 0) {
      stopAnimation();
    }
    // Draw and invalidate.
    for (int i = 0; i < dropCount; ++i) {
      Drop drop = drops[i];
      if (drop.dead) {
        // Swap the dead drop behind the active ones
        drops[i] = drops[--dropCount];
        drops[dropCount] = drop;
        drop.dead = false;
        --i;
      }
      // And draw the line
      drawTrail(drop.prevX, drop.prevY, drop.x, drop.y, drop.radius,
          102);
      drawTrail(drop.prevX, drop.prevY, drop.x, drop.y, drop.radius * 0.7F, 0);
      // Only the box around the segment, grown by the radius, is invalidated. postInvalidate is
      // used because step runs on the animation thread.
      postInvalidate(
          (int)(Math.min(drop.prevX, drop.x) - drop.radius),
          (int)(Math.min(drop.prevY, drop.y) - drop.radius),
          (int)(Math.max(drop.prevX, drop.x) + drop.radius),
          (int)(Math.max(drop.prevY, drop.y) + drop.radius));
      // The next segment starts where this one ended.
      drop.prevX = drop.x;
      drop.prevY = drop.y;
    }
  }
  
  public final void fadeCanvas() {
    if (buffer == null) {
      return;
    }
    fadePaint.setAlpha(255);
    // SRC_IN repaints the background only where the buffer already has alpha, at full opacity,
    // which replaces the trails there.
    fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawRect(0, 0, getWidth(), getHeight(), fadePaint);
    invalidate();
  }
  
  protected final synchronized void onDraw(Canvas c) { 
    if (buffer == null) {
      return;
    }
    c.drawBitmap(buffer, 0, 0, null); 
    if (hint != null && drawHint) {
      long diff = System.currentTimeMillis() - hintStart;
      if (diff < 6000) {
        // The hint shows at full opacity for 4 s, then fades linearly to 0 at 6 s. For example, at
        // 5000 ms alpha is 255 - 255000/2000 = 128.
        if (diff >= 4000) {
          int alpha = (int) (255 - 255* (diff - 4000) / 2000);
          textPaint.setAlpha(alpha);
          outlinePaint.setAlpha(alpha);
        } else {
          textPaint.setAlpha(255);
          outlinePaint.setAlpha(255);
        }
        // The fill and the outline are drawn at the same baseline, 2 px above the bottom edge.
        c.drawText(hint, 0, getHeight() - 2, textPaint);
        c.drawText(hint, 0, getHeight() - 2, outlinePaint);
      }
    }
    for (int i = 0; i < dropCount; ++i) {
      Drop drop = drops[i];
      int index = drop.frameIndex;
      // Centres the drop's bitmap on its position.
      c.drawBitmap(frames[index], drop.x - frames[index].getWidth() / 2,
          drop.y - frames[index].getHeight() / 2, null);
    }
  }

  protected final void onSizeChanged(final int w, final int h, final int oldw,
                                     final int oldh) {
    // The buffer only ever grows; a smaller size keeps the larger existing buffer.
    int bufferWidth = buffer != null ? buffer.getWidth() : 0;
    int bufferHeight = buffer != null ? buffer.getHeight() : 0;
    // Growth is skipped when the new size is portrait while landscape is set, or wider than tall
    // while it is not.
    if ((bufferWidth < w || bufferHeight < h) &&
        !(w < h && landscape) &&
        !(!landscape && w > h)) {
      bufferWidth = bufferWidth < w ? w : bufferWidth;
      bufferHeight = bufferHeight < h ? h : bufferHeight;
      if (buffer != null) {
        buffer.recycle();
      }
      System.gc();
      buffer = Bitmap.createBitmap(bufferWidth, bufferHeight,
          Bitmap.Config.ARGB_8888);
      canvas = new Canvas();
      canvas.setBitmap(buffer);
      // A new buffer starts filled with the background, and no drops are live.
      clearCanvas();
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // While the resourceId view is VISIBLE, a touch hides it (INVISIBLE) and the rest of
    // that gesture is swallowed until ACTION_UP.
    if (resourceId != 0 && ((Activity) getContext()).findViewById(resourceId).getVisibility() == View.VISIBLE) {
      ((Activity) getContext()).findViewById(resourceId).setVisibility(View.INVISIBLE);
      skipNextTouch = true;
      return true;
    }
    if (skipNextTouch) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        skipNextTouch = false;
      }
      return true;
    }
    // Returning true keeps the later events of the gesture coming to this view.
    touchTracker.dispatchTouch(event);
    return true;
  }

  public final void setAcc(float x, float y) {
    accX = x;
    accY = y;
  }

  public final void setDrawAttr(boolean val) {
    this.drawHint = val;
  }

  public final void setDropSpeed(int speed) {
    // An index outside the range is ignored, and the previous value stays.
    if (speed >= 0 && speed < DROP_SPEEDS.length) {
      dropSpeed = DROP_SPEEDS[speed];
    }
  }

  public final void setDropThreshold(int size) {
    if (size >= 0 && size < DROP_THRESHOLDS.length) {
      dropThreshold = DROP_THRESHOLDS[size];
    }
  }
  
  /**
   * Switches the source, then repaints the covered parts of the buffer with the new background.
   */
  public final void setResourceIndex(int index) {
    this.resourceIndex = index;
    this.setupBackground();
    this.fadeCanvas();
  }

  /**
   * frames is decoded in the same order as the ids. drawAttrId names the view that the first touch
   * hides; a value of 0 turns that off.
   */
  public final void setResources(int[] newIds, int drawAttrId) {
    resourceIds = newIds;
    resourceId = drawAttrId;
    frames = new Bitmap[resourceIds.length];
    for (int i = 0; i < frames.length; ++i) {
      frames[i] = BitmapFactory.decodeResource(getResources(), resourceIds[i]);
    }
  }
  
  public final synchronized void setupBackground() {
    // The index wraps. For example, index 5 with 2 sources picks source 1.
    FrameSource source = frameSources.get(resourceIndex % frameSources.size());
    Bitmap b = source.getFrame();
    // A null frame leaves the current background and the other settings unchanged.
    if (b != null) {
      hintStart = System.currentTimeMillis();
      hint = null;
      if (hint != null) {
        Timer t = new Timer();
        t.scheduleAtFixedRate(new InvalidateTask(this, t), 200, 200);
      }
      // A source that is not tiled turns drop spawning off and clears the live drops.
      spawnEnabled = source.isTiled();
      if (!spawnEnabled) {
        dropCount = 0;
      }
      fixedPalette = source.hasFixedPalette();
      this.background = b;
      // MIRROR tiling lets a bitmap smaller than the view fill the whole buffer.
      Shader s = new BitmapShader(this.background, Shader.TileMode.MIRROR,
                                  Shader.TileMode.MIRROR);
      fadePaint.setShader(s);
      fadePaint.setStyle(Paint.Style.FILL);
    }
  }
}
