/*
 * Ties a pending action to an Audience Network interstitial. When the ad is dismissed or fails,
 * the action runs, this listener is removed and the next interstitial starts loading. Display,
 * load and click events do nothing.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fb.socialdownloader.MainActivity;

/**
 * Interstitial listener that runs the pending action exactly once, when the ad is dismissed or
 * fails.
 */
public final class InterstitialListener implements InterstitialAdListener {

    private final Runnable action;
    private final MainActivity activity;

    public InterstitialListener(Runnable action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        action.run();
        // Once the listener is removed, events from the reloaded ad no longer reach this object,
        // so action does not run again.
        MainActivity.getAudienceInterstitial(activity).setAdListener(null);
        MainActivity.getAudienceInterstitial(activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed ad still runs the action, so the step behind the ad goes ahead when no ad can
        // show.
        action.run();
        MainActivity.getAudienceInterstitial(activity).setAdListener(null);
        MainActivity.getAudienceInterstitial(activity).loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
