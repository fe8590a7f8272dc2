// Inert stand-in for the AdMob banner size, com.google.android.gms.ads.AdSize (play-services-ads
// 8.4.0). Only the one size the app names is given; the inert AdView stand-in ignores it.
package com.google.android.gms.ads;

public final class AdSize {

    // The standard 320x50 banner.
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
