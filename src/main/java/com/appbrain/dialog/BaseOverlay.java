package com.appbrain.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import appbrain.internal.LocalizedStrings;

import cmn.ResultCallback;

/**
 * Base class for overlays that takes care of some of the housekeeping involved with overlays.
 */
public abstract class BaseOverlay implements Overlay {
  protected final Context context;
  protected ResultCallback<Boolean> callback;
  protected final Direction direction;
  protected final View view;

  /**
   * Direction and context are set before createView runs, because subclasses read them there.
   * Subclass fields are not yet initialized at that point, so createView may rely only on these
   * base fields.
   */
  protected BaseOverlay(Context context, Direction direction) {
    this.direction = direction;
    this.context = context;
    this.view = createView();
  }

  /**
   * Creates the view for this overlay.
   */
  protected abstract View createView();

  /**
   * Sets the callback for this overlay. The callback gets called with the value true, when the
   * button was clicked and with the value false, when the overlay was dismissed.
   */
  public final void setCallback(ResultCallback<Boolean> callback) {
    // Must be set before any button is clicked, since the listeners call the callback without
    // checking for null.
    this.callback = callback;
  }

  @Override
  public final View getView() {
    return view;
  }

  @Override
  public final Direction getDirection() {
    return direction;
  }

  /**
   * @return The screen width in pixels.
   */
  protected final int getScreenWidth() {
    // This is the default display's width, not the width of the view or its parent.
    return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
        .getWidth();
  }

  /**
   * @return The localized message that we should display on the overlay views.
   */
  protected final String getMessage() {
    // Only the language code of the current locale is used, so regional variants get the same
    // string.
    return LocalizedStrings.get(2, context.getResources().getConfiguration().locale
        .getLanguage());
  }

  /**
   * @return The localized text for the positive button.
   */
  protected final String getPositiveLabel() {
    return LocalizedStrings.get(7, context.getResources().getConfiguration().locale
        .getLanguage());
  }

  /**
   * @return The localized text for the negative button.
   */
  protected final String getNegativeLabel() {
    return LocalizedStrings.get(15, context.getResources().getConfiguration().locale
        .getLanguage());
  }
}
