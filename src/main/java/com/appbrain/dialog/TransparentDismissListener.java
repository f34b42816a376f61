package com.appbrain.dialog;

import android.view.View;

/**
 * A dismiss listener that calls the callback when dismissed.
 */
final class TransparentDismissListener implements View.OnClickListener {
  final TransparentOverlay overlay;

  TransparentDismissListener(TransparentOverlay transparentOverlay) {
    this.overlay = transparentOverlay;
  }

  @Override
  public void onClick(View v) {
    // Reports a dismissal with false. The callback must be set before cancel is clicked.
    overlay.callback.onResult(false);
  }
}
