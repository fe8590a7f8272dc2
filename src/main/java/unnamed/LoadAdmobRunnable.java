/*
 * Run on the UI thread from AdConfigCallback. It creates a fresh AdMob InterstitialAd, stores it
 * on the activity, sets its unit id and starts a load. The showOnLoad value decides whether
 * ShowAdmobOnLoadListener is attached to show the ad once it loads.
 */
package unnamed;

import com.fb.socialdownloader.MyVideoActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class LoadAdmobRunnable implements Runnable {
    final AdConfigCallback adCallback;
    final String adId;
    final int showOnLoad;

    LoadAdmobRunnable(AdConfigCallback adCallback, String adId, int showOnLoad) {
        this.adCallback = adCallback;
        this.adId = adId;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void run() {
        // Replaces any interstitial stored on the activity earlier.
        MyVideoActivity.setAd(adCallback.activity, new InterstitialAd(adCallback.activity));
        MyVideoActivity.getAd(adCallback.activity).setAdUnitId(adId);
        // Only a setting of exactly 1 attaches ShowAdmobOnLoadListener.
        if (showOnLoad == 1) {
            MyVideoActivity.getAd(adCallback.activity).setAdListener(new ShowAdmobOnLoadListener(this));
        }
        // Any listener is set before this load starts, so it hears this load's result.
        MyVideoActivity.getAd(adCallback.activity).loadAd(new AdRequest.Builder().build());
    }
}
