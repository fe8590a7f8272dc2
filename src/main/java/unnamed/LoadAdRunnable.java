/*
 * Creates a new secondary interstitial for the given ad unit, stores it on the activity and
 * requests an ad with a default AdRequest. In mode 1 the ShowAdOnLoadListener is attached before
 * loading, so it is already in place when the load completes.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadAdRunnable implements Runnable {
    final MainActivity activity;
    final String adUnitId;
    final int mode;

    public LoadAdRunnable(MainActivity main, String unitId, int creativeMode){
        activity = main;
        adUnitId = unitId;
        mode = creativeMode;
    }

    @Override
    public void run() {
        MainActivity.setSecondaryAd(activity, new InterstitialAd(activity));
        MainActivity.getSecondaryAd(activity).setAdUnitId(adUnitId);
        // Only mode 1 attaches ShowAdOnLoadListener. Other modes load without a listener.
        if(mode==1) {
            MainActivity.getSecondaryAd(activity).setAdListener(new ShowAdOnLoadListener(this));
        }
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequest.Builder().build());
    }
}
