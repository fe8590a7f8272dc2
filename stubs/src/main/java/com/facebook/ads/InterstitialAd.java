// Inert stand-in for the Audience Network interstitial, com.facebook.ads.InterstitialAd
// (audience-network-sdk 4.14.1), with only the members the app calls. It is never loaded, never
// shown and calls no listener, so every ad gate runs its action at once. It touches no view, so
// any thread may use it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(final Context context, final String placementId) {
    }

    public void setAdListener(final InterstitialAdListener adListener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    // Nothing is loaded, so nothing is shown.
    public boolean show() {
        return false;
    }
}
