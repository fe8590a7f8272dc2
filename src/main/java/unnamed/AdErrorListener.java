/*
 * When the primary interstitial fails to load, this clears the loaded callback and retries the
 * load, so a later successful load does not trigger AdLoadedListener's immediate show.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.fb.socialdownloader.MainActivity;

class AdErrorListener implements OnAdError {
    final CreateInterstitialRunnable runnable;

    AdErrorListener(CreateInterstitialRunnable caller){
        runnable = caller;
    }

    @Override
    public void adError(String adError) {
        MainActivity.getPrimaryAd(runnable.activity).setOnAdLoadedCallback(null);
        MainActivity.getPrimaryAd(runnable.activity).loadAd();
    }
}
