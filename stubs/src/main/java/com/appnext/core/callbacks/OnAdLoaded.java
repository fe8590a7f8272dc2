// Stand-in for the Appnext SDK's "ad loaded" callback, which is not served here. The inert
// Interstitial stand-in never calls it.
package com.appnext.core.callbacks;

public interface OnAdLoaded {

    void adLoaded();
}
