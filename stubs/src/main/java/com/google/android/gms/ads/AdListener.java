// Stand-in for the AdMob ad listener, com.google.android.gms.ads.AdListener (play-services-ads
// 8.4.0). As in the SDK, the methods are concrete and do nothing, and the app's listeners extend
// it and call super. The inert InterstitialAd stand-in never calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }
}
