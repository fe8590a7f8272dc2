/*
 * Builds a new primary interstitial for the given placement, stores it on the activity, attaches
 * the loaded, closed and error listeners, and starts loading. The first completed load is shown at
 * once. A close or an error clears the loaded callback and reloads, which keeps an ad preloaded
 * without showing it.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.fb.socialdownloader.MainActivity;

public class CreateInterstitialRunnable implements Runnable {
    final MainActivity activity;
    final String placementId;

    public CreateInterstitialRunnable(MainActivity activity, String placementId){
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        MainActivity.setPrimaryAd(activity, new Interstitial(activity, placementId));
        MainActivity.getPrimaryAd(activity).setCreativeType("static");
        MainActivity.getPrimaryAd(activity).setOnAdLoadedCallback(new AdLoadedListener(this));
        MainActivity.getPrimaryAd(activity).setOnAdClosedCallback(new AdClosedListener(this));
        MainActivity.getPrimaryAd(activity).setOnAdErrorCallback(new AdErrorListener(this));
        MainActivity.getPrimaryAd(activity).loadAd();
    }
}
