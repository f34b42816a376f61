// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be had here. There is
// no ad server, so every load reports no fill and there is never an ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
  private AdListener listener;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    if (listener != null) {
      listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
  }

  public void show() {
  }
}
