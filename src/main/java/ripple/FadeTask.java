/*
 * Blends the background shader over the whole buffer at alpha 0x40 (about 25%), fading trails one
 * step, then requests a redraw. It does nothing before the buffer canvas exists.
 */
package ripple;

final class FadeTask implements Runnable {
  final RippleView view;
  
  FadeTask(RippleView view) {
    this.view = view;
  } 

  @Override
  public final void run() {
    if (view.canvas != null) {
      view.fadePaint.setAlpha(0x40);
      view.fadePaint.setXfermode(RippleView.OVER_MODE);
      view.canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), view.fadePaint);
      view.invalidate();
    }
  }
}
