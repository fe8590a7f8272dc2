package unnamed;

import android.widget.LinearLayout;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Listener for the Audience Network banner. Only errors act; loads and clicks are ignored.
 */
class BannerAdListener implements AdListener {

    private final BannerAdSetup parent;
    private final LinearLayout layout;

    BannerAdListener(BannerAdSetup parent, LinearLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    // On failure, fall back to a banner with the second ad unit id
    @Override
    public void onError(Ad ad, AdError adError) {
        if (this.parent.fallbackAdUnitId != null) {
            // Clears the failed native view so the fallback banner replaces it. With a null
            // fallback id, the failed view stays.
            layout.removeAllViews();
            AdView adView = new AdView(this.parent.activity);
            adView.setAdUnitId(this.parent.fallbackAdUnitId);
            adView.setAdSize(AdSize.BANNER);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
