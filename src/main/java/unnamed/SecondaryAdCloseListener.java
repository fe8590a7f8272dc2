/*
 * When the secondary interstitial closes or fails to load, it runs the action first, then clears
 * the ad's listener and requests the next ad.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * On close or failure of the secondary interstitial: runs the action, detaches, preloads.
 */
public final class SecondaryAdCloseListener extends AdListener {

    private final Runnable action;
    private final MainActivity activity;

    public SecondaryAdCloseListener(Runnable action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        action.run();
        // Cleared before loadAd, so the preload's events do not reach this listener and run the
        // action again.
        MainActivity.getSecondaryAd(activity).setAdListener(null);
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        action.run();
        MainActivity.getSecondaryAd(activity).setAdListener(null);
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequest.Builder().build());
    }
}
