/*
 * Appnext close listener: after an interstitial closes, it removes the load listener and starts
 * another load. The next ad is therefore fetched without AppnextAdLoadedListener showing it at
 * once.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.fb.socialdownloader.MyVideoActivity;

class AppnextAdClosedListener implements OnAdClosed {

    final AdConfigCallback callback;

    AppnextAdClosedListener(AdConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        MyVideoActivity.getInterstitial(callback.activity).setOnAdLoadedCallback(null);
        MyVideoActivity.getInterstitial(callback.activity).loadAd();
    }

}
