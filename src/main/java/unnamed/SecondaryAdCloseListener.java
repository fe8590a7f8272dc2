package unnamed;

import com.fb.socialdownloader.MainActivity;

/**
 * When the secondary interstitial closes or fails to load, runs the action, detaches itself, so
 * the preloaded ad's close or failure does not run the action again, and preloads the next ad.
 */
public final class SecondaryAdCloseListener extends AdCallback {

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
        MainActivity.getSecondaryAd(activity).setAdListener(null);
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequestBuilder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        action.run();
        MainActivity.getSecondaryAd(activity).setAdListener(null);
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequestBuilder().build());
    }
}
