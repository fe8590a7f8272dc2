/*
 * Shows the primary interstitial as soon as it finishes loading, then sets the activity's ad-ready
 * flag to false through MainActivity.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.fb.socialdownloader.MainActivity;

class AdLoadedListener implements OnAdLoaded {
    final CreateInterstitialRunnable runnable;

    AdLoadedListener(CreateInterstitialRunnable caller){
        runnable = caller;
    }

    @Override
    public void adLoaded() {
        MainActivity.getPrimaryAd(runnable.activity).showAd();
        MainActivity.setAdReady(runnable.activity, false);
    }
}
