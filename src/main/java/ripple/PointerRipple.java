/*
 * Holds the trail state of one pointer. lastX/lastY is the previous point, count the distance
 * moved since the last drop, smoothedRadius an eased stroke width, and bounds the dirty rectangle
 * that TouchTracker builds. TouchTracker feeds points through addPoint, which strokes from the
 * last point into the RippleView buffer. It calls finish when the pointer lifts, which may spawn a
 * last drop.
 */
package ripple;

import android.graphics.Rect;

/**
 * Trail drawn by a single pointer, spawning drops as it moves.
 */

public final class PointerRipple {
  int count = 0;
  Rect bounds = new Rect();
  float smoothedRadius = -1;
  RippleView view;
  float lastY;
  float lastX;
  
  public PointerRipple(RippleView view) {
    this.view = view;
    // A value of -100 marks that there is no previous point; the position lies off-screen.
    lastX = lastY = -100;
  }

  /*
   * Utility functions
   */
  static float radiusFor(float eventSize) {
    // The contact size is clamped to 0.3..0.7, which gives a radius of 45..105 px. For example, a
    // size of 0.5 gives 75.
    return 150 * Math.min(Math.max(0.3F, eventSize), 0.7F);
  }
  
  static void expandBounds(Rect rect, float x, float y, float radius) {
    if (x - radius < rect.left) {
      rect.left = (int) (x - radius);
    }
    if (y - radius < rect.top) {
      rect.top = (int) (y - radius);
    }
    if (x + radius > rect.right) {
      rect.right = (int) (x + radius);
    }
    if (y + radius > rect.bottom) {
      rect.bottom = (int) (y + radius);
    }
  }
  
  /*
   * Ripple adjustment for moving pointers.
   */

  public final void finish() {
    // A lift spawns a drop once the pointer has covered 75% of the threshold. With the default of
    // 1000, count must exceed 750.
    if (count > view.dropThreshold * 0.75) {
      view.spawnDrop(lastX, lastY);
    }
    lastX = lastY = -100;
  }

  final void addPoint(float x, float y, float radius) {
    float px = lastX;
    float py = lastY;
    if (smoothedRadius < 0) {
      smoothedRadius = radius;
    } else {
      // Eases toward the new radius by 20% per point. For example, a previous 50 and a new 100
      // give 60.
      smoothedRadius = (float) (0.8 * smoothedRadius + 0.2 * radius);
    }
    // Each point gets two strokes, the outer one at the full radius and the inner one at 70%.
    // Their alphas depend on whether the source has a fixed palette.
    if (view.fixedPalette) {
      view.drawTrail(px, py, x, y, smoothedRadius, 230);
      view.drawTrail(px, py, x, y, smoothedRadius * 0.7F, 210);
    } else {
      view.drawTrail(px, py, x, y, smoothedRadius, 102);
      view.drawTrail(px, py, x, y, smoothedRadius * 0.7F, 0);
    }
    lastX = x;
    lastY = y;
  }
}
