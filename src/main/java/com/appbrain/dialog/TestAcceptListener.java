package com.appbrain.dialog;

import android.view.View;

/**
 * The listener that gets triggered when the question is answered positively.
 */
final class TestAcceptListener implements View.OnClickListener {
  final TestOverlay overlay;

  TestAcceptListener(TestOverlay testOverlay) {
    this.overlay = testOverlay;
  }

  @Override
  public void onClick(View v) {
    // Reports a positive answer with true. The callback must already be set.
    overlay.callback.onResult(true);
  }
}
