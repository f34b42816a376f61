/*
 * Routes each MotionEvent from RippleView to one PointerRipple per pointer id. A ripple is created
 * the first time an id appears and kept for later gestures. For each pointer in the event it reads
 * through the shared MotionPointer and finishes the trail on UP. On DOWN or MOVE it replays the
 * batched history points and then the current point, adding up the distance travelled to spawn
 * drops and building a dirty rectangle to invalidate. Ids missing from the event are finished
 * afterwards.
 */
package ripple;

import android.view.MotionEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tracks the ripples for each pointer.
 */
public final class TouchTracker {
  private Map<Integer, PointerRipple> ripples = new HashMap<Integer, PointerRipple>();
  private Set<Integer> activePointers = new HashSet<Integer>();
  private MotionPointer motion = new MotionPointer();
  protected final RippleView view;

  TouchTracker(RippleView r) {
    view = r;
  }

  public final void dispatchTouch(MotionEvent event) {
    PointerRipple ripple;
    // The set is rebuilt for each event and ends up listing only the ids present in it.
    activePointers.clear();
    for (int i = 0; i < event.getPointerCount(); ++i) {
      int pointerId = event.getPointerId(i);
      ripple = ripples.get(pointerId);
      if (ripple == null) {
        ripples.put(pointerId, (ripple = new PointerRipple(this.view)));
      }
      motion.event = event;
      motion.pointerIndex = i;
      PointerData pointer = motion;
      // The radius comes from the contact size and lies in 45..105 px.
      float pointerRadius = PointerRipple.radiusFor(pointer.pointerSize());
      // The action is per pointer, so another finger's POINTER_DOWN reads as MOVE here.
      int action = pointer.action();
      if (action == MotionEvent.ACTION_UP) {
        ripple.finish();
      } else if (action == MotionEvent.ACTION_DOWN ||
                 action == MotionEvent.ACTION_MOVE) {
        // DOWN restarts the trail at the touch point, so its first stroke has zero length, and the
        // distance count starts over.
        if (action == MotionEvent.ACTION_DOWN) {
          ripple.lastX = pointer.pointerX();
          ripple.lastY = pointer.pointerY();
          ripple.count = 0;
        }
        int size = pointer.historySize();
        // An inverted rectangle lets the first expandBounds set every side. For example, a point
        // at (200,300) with radius 50 gives left 150, top 250, right 250 and bottom 350.
        ripple.bounds.right = -1;
        ripple.bounds.bottom = -1;
        ripple.bounds.left = 1000;
        ripple.bounds.top = 1000;
        PointerRipple.expandBounds(ripple.bounds, ripple.lastX, ripple.lastY, pointerRadius);
        for (int j = 0; j < size; ++j) {
          // Adds the |dx|+|dy| distance from the last point. For example, (100,100) to (130,140)
          // adds 70. Above dropThreshold (1000 by default), a drop spawns at the last point and
          // the count restarts.
          ripple.count +=
              Math.abs(ripple.lastX - pointer.historicalX(j)) +
              Math.abs(ripple.lastY - pointer.historicalY(j));
          if (ripple.count > ripple.view.dropThreshold) {
            ripple.view.spawnDrop(ripple.lastX, ripple.lastY);
            ripple.count = 0;
          }
          // Each history point uses its own contact size, which addPoint then smooths.
          float eSize = PointerRipple.radiusFor(pointer.historicalSize(j));
          ripple.addPoint(pointer.historicalX(j), pointer.historicalY(j), eSize);
          PointerRipple.expandBounds(ripple.bounds, pointer.historicalX(j),
              pointer.historicalY(j), ripple.smoothedRadius);
        }
        ripple.count += Math.abs(pointer.pointerX() - ripple.lastX) +
                        Math.abs(pointer.pointerY() - ripple.lastY);
        if (ripple.count > ripple.view.dropThreshold) {
          ripple.view.spawnDrop(ripple.lastX, ripple.lastY);
          ripple.count = 0;
        }
        ripple.addPoint(pointer.pointerX(), pointer.pointerY(), pointerRadius);
        PointerRipple.expandBounds(ripple.bounds, pointer.pointerX(), pointer.pointerY(), ripple.smoothedRadius);
        // Only the area that the new strokes cover is redrawn.
        ripple.view.invalidate(ripple.bounds);
      }
      // A pointer that just finished on UP is recorded too, so the loop below does not finish it a
      // second time.
      activePointers.add(pointerId);
    }
    // Any leftover pointers are dead
    for (Map.Entry<Integer, PointerRipple> entry : ripples.entrySet()) {
      // Ripples kept from earlier gestures whose ids are absent from this event are finished here.
      if (!activePointers.contains(entry.getKey())) {
        entry.getValue().finish();
      }
    }
  }
}
