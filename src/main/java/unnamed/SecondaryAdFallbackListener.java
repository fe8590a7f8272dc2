/*
 * Google Mobile Ads listener that ties a pending action to the secondary interstitial. Closing the
 * ad or a failed load runs the action, detaches this listener and reloads the ad.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class SecondaryAdFallbackListener extends AdListener {

    private final Runnable action;
    private final MainActivity activity;

    public SecondaryAdFallbackListener(Runnable action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        action.run();
        MainActivity.getSecondaryAd(activity).setAdListener(null);
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Detached before action runs here, the reverse of onAdClosed; either way later events of
        // the reloaded ad skip this listener.
        MainActivity.getSecondaryAd(activity).setAdListener(null);
        action.run();
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequest.Builder().build());
    }
}
