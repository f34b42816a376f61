package com.appbrain.dialog;

import android.view.View;

/**
 * The listener that gets triggered when the question is answered positively.
 */
final class TestAcceptListener implements View.OnClickListener {
  final TestOverlay op;

  TestAcceptListener(TestOverlay testOverlay) {
    this.op = testOverlay;
  }

  @Override
  public void onClick(View v) {
    // Reports a positive answer with true. The callback must already be set.
    op.callback.onResult(true);
  }
}
