package unnamed;

import com.fb.socialdownloader.MainActivity;

/**
 * Rewarded-ad listener that runs the pending action exactly once, when the ad is dismissed or
 * fails.
 */
public final class InterstitialListener implements InterstitialEventListener {

    private final Runnable action;
    private final MainActivity activity;

    public InterstitialListener(Runnable action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onDisplayed(AdInstance ad) {

    }

    @Override
    public void onDismissed(AdInstance ad) {
        action.run();
        // Detached before the reload, so the preloaded ad's later events do not run the action
        // again.
        MainActivity.getRewardedAd(activity).setAdListener(null);
        MainActivity.getRewardedAd(activity).loadAd();
    }

    @Override
    public void onError(AdInstance ad, AdFailure adError) {
        action.run();
        MainActivity.getRewardedAd(activity).setAdListener(null);
        MainActivity.getRewardedAd(activity).loadAd();
    }

    @Override
    public void onAdLoaded(AdInstance ad) {

    }

    @Override
    public void onAdClicked(AdInstance ad) {

    }
}
