package unnamed;

import com.facebook.ads.InterstitialAd;
import com.fb.socialdownloader.MainActivity;

/**
 * Creates an interstitial for the given unit id and attaches a listener that shows it as soon as it
 * loads.
 */
public class LoadInterstitialUrlRunnable implements Runnable {

    final MainActivity activity;
    final String placementId;

    public LoadInterstitialUrlRunnable(MainActivity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        // The current activity, not the stored one, is passed as the ad's context.
        MainActivity.setAudienceInterstitial(this.activity, new InterstitialAd(MainActivity.getCurrentActivity(), this.placementId));
        MainActivity.getAudienceInterstitial(this.activity).setAdListener(new InterstitialUrlListener(this));
        MainActivity.getAudienceInterstitial(this.activity).loadAd();
    }
}
