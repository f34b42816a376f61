/*
 * Holds one Direction, and each createOverlay call returns a new PromptView built for the given
 * activity with that direction.
 */
package com.appbrain.dialog;

import android.app.Activity;

/**
 * Overlay type that just asks a question.
 */
public final class QuestionOverlayFactory implements com.appbrain.overlay.OverlayType {
  private final Direction direction;

  public QuestionOverlayFactory(Direction direction) {
    this.direction = direction;
  }

  @Override
  public Overlay createOverlay(Activity activity) {
    return new PromptView(activity, direction);
  }
}
