/*
 * When the primary interstitial is closed, this clears its loaded callback and loads it again, so
 * the next completed load is not shown automatically.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.fb.socialdownloader.MainActivity;

class AdClosedListener implements OnAdClosed {
    final CreateInterstitialRunnable runnable;

    AdClosedListener(CreateInterstitialRunnable caller){
        runnable = caller;
    }

    @Override
    public void onAdClosed() {
        MainActivity.getPrimaryAd(runnable.activity).setOnAdLoadedCallback(null);
        MainActivity.getPrimaryAd(runnable.activity).loadAd();
    }
}
