/*
 * Background loop that advances its RippleView's drops about every 30 ms until the view's stopped
 * flag becomes true.
 */
package ripple;

final class AnimationThread extends Thread {
  final RippleView view;

  AnimationThread(RippleView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    while (!view.stopped) {
      view.step();
      try {
        sleep(30);
      } catch (InterruptedException e) {
        ;
      }
    }
  }
}
