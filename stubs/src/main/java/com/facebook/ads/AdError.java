// Stand-in for the Audience Network ad error, com.facebook.ads.AdError (audience-network-sdk
// 4.14.1). The app's listeners receive it and read nothing from it; the inert stand-ins never
// create one.
package com.facebook.ads;

public class AdError {

    private AdError() {
    }
}
