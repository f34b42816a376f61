package ripple;

/**
 * Read access to one pointer of a touch event and its history.
 */
public interface PointerData {
  /**
   * History indices run from 0 to historySize() - 1, oldest first.
   */
  float historicalX(int historyIndex);
  int action();
  float pointerSize();
  float historicalY(int historyIndex);
  float pointerX();
  float historicalSize(int historyIndex);
  float pointerY();
  int historySize();
}
