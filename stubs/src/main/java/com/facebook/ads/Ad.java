// Stand-in for the Audience Network ad type, com.facebook.ads.Ad (audience-network-sdk 4.14.1).
// The app's listeners receive it and call nothing on it, so it declares nothing.
package com.facebook.ads;

public interface Ad {
}
