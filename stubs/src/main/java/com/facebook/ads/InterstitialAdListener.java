// Stand-in for the Audience Network interstitial listener, com.facebook.ads.InterstitialAdListener
// (audience-network-sdk 4.14.1). The inert InterstitialAd stand-in never calls it.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
