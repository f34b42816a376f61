package com.appbrain.overlay;

import android.app.Activity;

import com.appbrain.dialog.BannerOverlayFactory;
import com.appbrain.dialog.Direction;
import com.appbrain.dialog.Overlay;
import com.appbrain.dialog.QuestionOverlayFactory;
import com.appbrain.dialog.TestOverlayFactory;
import com.appbrain.dialog.TransparentOverlayFactory;

/**
 * Describes how to create an overlay.
 */
public interface OverlayType {
  /**
   * Creates an overlay.
   */
  Overlay createOverlay(Activity activity);


  /**
   * The list of all overlays.
   */
  OverlayType[] OVERLAYS = {
      new BannerOverlayFactory(Direction.UP),
      new BannerOverlayFactory(Direction.DOWN),
      new TransparentOverlayFactory(Direction.UP),
      new TransparentOverlayFactory(Direction.DOWN),
      new QuestionOverlayFactory(Direction.UP),
      new QuestionOverlayFactory(Direction.DOWN),
      new TestOverlayFactory(Direction.UP),
      new TestOverlayFactory(Direction.DOWN),
  };

  /**
   * The names of the overlays, in the same order as OVERLAYS.
   */
  String[] OVERLAY_NAMES = {
      "Banner Overlay (Up)",
      "Banner Overlay (Down)",
      "Transparent Overlay (Up)",
      "Transparent Overlay (Down)",
      "Question Overlay (Up)",
      "Question Overlay (Down)",
      "Test Overlay (Up)",
      "Test Overlay (Down)",
  };
}
