/*
 * Click listener for TransparentOverlay's accept button. It reports true through the overlay's
 * callback, which must be set before the click.
 */
package com.appbrain.dialog;

import android.view.View;

final class TransparentAcceptListener implements View.OnClickListener {
  final TransparentOverlay overlay;

  TransparentAcceptListener(TransparentOverlay transparentOverlay) {
    this.overlay = transparentOverlay;
  }

  @Override
  public void onClick(View v) {
    overlay.callback.onResult(true);
  }
}
