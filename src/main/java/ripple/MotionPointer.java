/*
 * Presents one pointer of a MotionEvent as PointerData. TouchTracker reuses a single instance and
 * sets event and pointerIndex before each read, and every accessor forwards to the event with that
 * index. action() rewrites multi-touch actions from this pointer's point of view, so each trail is
 * handled like a single-pointer gesture.
 */
package ripple;

import android.view.MotionEvent;

final class MotionPointer implements PointerData {
  MotionEvent event;
  int pointerIndex;
  
  @Override
  public final float historicalX(int index) {
    return event.getHistoricalX(pointerIndex, index);
  }

  @Override
  public final int action() {
    int a = event.getAction() & MotionEvent.ACTION_MASK;
    if (a == MotionEvent.ACTION_POINTER_DOWN || a == MotionEvent.ACTION_POINTER_UP) {
      // Example: action 0x0105 masks to 5 (POINTER_DOWN), and (0x0105 & 0xff00) >> 8 gives pointer
      // index 1.
      int index = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
          >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
      // A pointer going down or up belongs to a different finger, so for this one it counts as a
      // plain move.
      if (index != pointerIndex) {
        a = MotionEvent.ACTION_MOVE;
      } else {
        if (a == MotionEvent.ACTION_POINTER_UP) {
          a = MotionEvent.ACTION_UP;
        } else {
          a = MotionEvent.ACTION_DOWN;
        }
      }
    }
    return a;
  }

  @Override
  public final float pointerSize() {
    return event.getSize(pointerIndex);
  }

  @Override
  public final float historicalY(int index) {
    return event.getHistoricalY(pointerIndex, index);
  }

  @Override
  public final float pointerX() {
    return event.getX(pointerIndex);
  }

  @Override
  public final float historicalSize(int index) {
    return event.getHistoricalSize(pointerIndex, index);
  }

  @Override
  public final float pointerY() {
    return event.getY(pointerIndex);
  }

  @Override
  public final int historySize() {
    return event.getHistorySize();
  }
}
