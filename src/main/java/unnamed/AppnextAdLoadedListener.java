/*
 * Appnext load listener attached by AdConfigCallback: shows the interstitial as soon as it loads,
 * then turns ads off on the activity through setAdsEnabled(false).
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.fb.socialdownloader.MyVideoActivity;

class AppnextAdLoadedListener implements OnAdLoaded {

    final AdConfigCallback callback;

    AppnextAdLoadedListener(AdConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void adLoaded() {
        MyVideoActivity.getInterstitial(callback.activity).showAd();
        MyVideoActivity.setAdsEnabled(callback.activity, false);
    }

}
