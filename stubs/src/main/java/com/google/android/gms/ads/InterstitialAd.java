// Inert stand-in for the AdMob interstitial, com.google.android.gms.ads.InterstitialAd
// (play-services-ads 8.4.0), with only the members the app calls. It is never loaded, never
// shown and calls no listener, so every ad gate runs its action at once. It touches no view, so
// any thread may use it.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
    }

    public void setAdListener(final AdListener adListener) {
    }

    // Nothing is requested and the listener is never called.
    public void loadAd(final AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
