// Stand-in for the AdMob ad request and its builder, com.google.android.gms.ads.AdRequest and
// AdRequest.Builder (play-services-ads 8.4.0). The request holds nothing: the inert AdMob
// stand-ins request no ad.
package com.google.android.gms.ads;

public final class AdRequest {

    AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
