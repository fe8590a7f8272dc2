/*
 * As soon as the secondary interstitial of the runnable's activity loads, it shows the ad, clears
 * the ready flag and detaches, then loads the next ad.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * The listener detaches itself before reloading, so it runs at most once per LoadAdRunnable.
 */
class ShowAdOnLoadListener extends AdListener {
    final LoadAdRunnable runnable;

    ShowAdOnLoadListener(LoadAdRunnable loadAdRunnable){
        runnable = loadAdRunnable;
    }

    @Override
    public void onAdLoaded() {
        MainActivity.getSecondaryAd(runnable.activity).show();
        // Cleared right after show(), so the flag stays false while the replacement ad is loading.
        MainActivity.setAdReady(runnable.activity, false);
        MainActivity.getSecondaryAd(runnable.activity).setAdListener((AdListener) null);
        MainActivity.getSecondaryAd(runnable.activity).loadAd(new AdRequest.Builder().build());
    }
}
