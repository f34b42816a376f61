package com.appbrain.dialog;

import android.view.View;

/**
 * A dismiss listener that calls the callback when dismissed.
 */
final class TestDismissListener implements View.OnClickListener {
  final TestOverlay overlay;

  TestDismissListener(TestOverlay testOverlay) {
    this.overlay = testOverlay;
  }

  @Override
  public void onClick(View v) {
    // Reports a dismissal with false. The callback must already be set.
    overlay.callback.onResult(false);
  }
}
