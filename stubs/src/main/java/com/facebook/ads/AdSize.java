// Inert stand-in for the Audience Network banner size, com.facebook.ads.AdSize
// (audience-network-sdk 4.14.1). Only the one size the app names is given; the inert AdView
// stand-in ignores it.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
