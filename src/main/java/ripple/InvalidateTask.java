/*
 * Timer task that redraws the 25-pixel strip at the view's bottom where the hint is drawn. Once
 * more than 6 seconds have passed since hintStart, when the hint has fully faded, it cancels its
 * own timer.
 */
package ripple;

import java.util.Timer;
import java.util.TimerTask;

final class InvalidateTask extends TimerTask {
  final RippleView view;
  final Timer timer;
  
  InvalidateTask(RippleView view, Timer timer) {
    this.view = view;
    this.timer = timer;
  }

  @Override
  public final void run() {
    view.postInvalidate(0, view.getHeight() - 25, view.getWidth(), view.getHeight());
    if (System.currentTimeMillis() - view.hintStart > 6000) {
      timer.cancel();
    }
  }
}
