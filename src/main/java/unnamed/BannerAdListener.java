package unnamed;

import android.widget.LinearLayout;

/**
 * Listener for the native banner. Only errors act; loads and clicks are ignored.
 */
class BannerAdListener implements AdEventListener {

    private final BannerAdSetup parent;
    private final LinearLayout layout;

    BannerAdListener(BannerAdSetup parent, LinearLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(AdInstance ad) {

    }

    // On failure, fall back to a banner with the second ad unit id
    @Override
    public void onError(AdInstance ad, AdFailure adError) {
        if (this.parent.fallbackAdUnitId != null) {
            // Clears the failed native view so the fallback banner replaces it. With a null
            // fallback id, the failed view stays.
            layout.removeAllViews();
            AdmobBanner adView = new AdmobBanner(this.parent.activity);
            adView.setAdUnitId(this.parent.fallbackAdUnitId);
            adView.setAdSize(AdmobBannerSize.STANDARD);
            layout.addView(adView);
            adView.loadAd(new AdRequestBuilder().build());
        }
    }

    @Override
    public void onAdClicked(AdInstance ad) {

    }
}
