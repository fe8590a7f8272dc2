/*
 * Replaces the activity's secondary ad with a fresh Google Mobile Ads interstitial. With type 1
 * the ad is shown as soon as it loads; with other values it is only preloaded.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Creates a new secondary interstitial using adUnitId as its ad unit id and starts loading it.
 */
public class LoadInterstitialRunnable implements Runnable {

    final MainActivity activity;
    final String adUnitId;
    /**
     * 1 attaches ShowInterstitialOnLoadListener; any other value loads with no listener.
     */
    final int type;

    public LoadInterstitialRunnable(MainActivity activity, String adUnitId, int type) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.type = type;
    }

    @Override
    public void run() {
        // Set first because the lines below reach the new ad only through getSecondaryAd.
        MainActivity.setSecondaryAd(activity, new InterstitialAd(activity));
        MainActivity.getSecondaryAd(activity).setAdUnitId(this.adUnitId);
        if (this.type == 1) {
            MainActivity.getSecondaryAd(activity).setAdListener(new ShowInterstitialOnLoadListener(this));
        }
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequest.Builder().build());
    }
}
