// Stand-in for the Audience Network ad listener, com.facebook.ads.AdListener
// (audience-network-sdk 4.14.1). The inert AdView stand-in never calls it.
package com.facebook.ads;

public interface AdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);
}
