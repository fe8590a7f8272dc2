// Stand-in for the Appnext SDK's interstitial ad, which is not served here (its ad servers are
// not reachable either). It is inert: it never loads, never shows and never calls a callback, so
// the app's ad gates run their action at once. It touches no view, so any thread may use it.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {

    public Interstitial(final Context context, final String placementId) {
    }

    public void setCreativeType(final String creativeType) {
    }

    public void setOnAdLoadedCallback(final OnAdLoaded onAdLoaded) {
    }

    public void setOnAdClosedCallback(final OnAdClosed onAdClosed) {
    }

    public void setOnAdErrorCallback(final OnAdError onAdError) {
    }

    // No ad is fetched and no callback fires (an error callback would make the app reload forever).
    public void loadAd() {
    }

    public void showAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }
}
