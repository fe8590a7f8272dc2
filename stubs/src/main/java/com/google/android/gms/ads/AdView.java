// Inert stand-in for the AdMob banner view, com.google.android.gms.ads.AdView (play-services-ads
// 8.4.0), with only the members the app calls. It is an empty FrameLayout that never loads
// anything.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    public AdView(final Context context) {
        super(context);
    }

    public void setAdUnitId(final String adUnitId) {
    }

    public void setAdSize(final AdSize adSize) {
    }

    // Nothing is requested; the banner stays empty.
    public void loadAd(final AdRequest request) {
    }
}
