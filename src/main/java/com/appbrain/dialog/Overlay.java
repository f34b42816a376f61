package com.appbrain.dialog;

import android.view.View;

/**
 * Represents a dialog of some sort that appears over activities.
 */
public interface Overlay {
  /**
   * @return The view that represents the overlay. It is added to the activity's main frame.
   */
  View getView();

  /**
   * @return The direction from which this overlay appears.
   */
  Direction getDirection();
}
