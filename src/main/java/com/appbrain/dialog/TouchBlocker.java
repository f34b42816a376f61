/*
 * Returns true for every touch event, so the view it is set on consumes each one.
 */
package com.appbrain.dialog;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener {
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
