package com.appbrain.dialog;

import android.view.View;

/**
 * Reports acceptance with true. The overlay's callback must be set first.
 */
final class TransparentAcceptListener implements View.OnClickListener {
  final TransparentOverlay op;

  TransparentAcceptListener(TransparentOverlay transparentOverlay) {
    this.op = transparentOverlay;
  }

  @Override
  public void onClick(View v) {
    op.callback.onResult(true);
  }
}
