// Stand-in for the Appnext SDK's "ad error" callback, which is not served here. The inert
// Interstitial stand-in never calls it.
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
