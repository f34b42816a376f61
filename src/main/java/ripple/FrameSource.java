package ripple;

import android.graphics.Bitmap;

/**
 * Interface the RippleView has to source from to generate frames.
 */
public interface FrameSource {
  /**
   * Null means no frame; setupBackground then keeps the current background.
   */
  Bitmap getFrame();

  boolean isTiled();

  boolean hasFixedPalette();
}
