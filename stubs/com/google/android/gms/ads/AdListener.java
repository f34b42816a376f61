// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be had here: the
// listener of an ad's events.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdLoaded() {
  }
}
