/*
 * Listener that LoadInterstitialRunnable attaches for type 1, so the secondary interstitial
 * appears as soon as it loads.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ShowInterstitialOnLoadListener extends AdListener {

    private final LoadInterstitialRunnable owner;

    ShowInterstitialOnLoadListener(LoadInterstitialRunnable owner) {
        this.owner = owner;
    }

    // Shows the interstitial once, then detaches and preloads the next one
    @Override
    public void onAdLoaded() {
        MainActivity.getSecondaryAd(this.owner.activity).show();
        // Clears the ad-ready flag, which the timer tasks set back to true.
        MainActivity.setAdReady(this.owner.activity, false);
        // Without this, the preload below would call onAdLoaded again and show the next ad at
        // once.
        MainActivity.getSecondaryAd(this.owner.activity).setAdListener(null);
        MainActivity.getSecondaryAd(this.owner.activity).loadAd(new AdRequest.Builder().build());
    }
}
