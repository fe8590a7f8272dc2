// Inert stand-in for the Audience Network banner view, com.facebook.ads.AdView
// (audience-network-sdk 4.14.1), with only the members the app calls. It is an empty
// RelativeLayout, as the SDK's view is one, that never loads and never calls its listener, so the
// AdMob fallback banner is never swapped in.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    public AdView(final Context context, final String placementId, final AdSize adSize) {
        super(context);
    }

    public void setAdListener(final AdListener adListener) {
    }

    public void loadAd() {
    }
}
