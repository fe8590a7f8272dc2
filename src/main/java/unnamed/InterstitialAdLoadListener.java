package unnamed;

import com.fb.socialdownloader.MainActivity;

/**
 * Same as InterstitialAdCloseListener, but it stays attached, so the preloaded ad's close or
 * failure runs the action again.
 */
public final class InterstitialAdLoadListener extends AdCallback {

    private final Runnable action;
    private final MainActivity activity;

    public InterstitialAdLoadListener(Runnable action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        action.run();
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequestBuilder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        action.run();
        MainActivity.getSecondaryAd(activity).loadAd(new AdRequestBuilder().build());
    }
}
