/*
 * Listener that LoadInterstitialUrlRunnable attaches to the Audience Network interstitial it
 * creates; it reaches that ad through owner.activity.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fb.socialdownloader.MainActivity;

/**
 * Shows the interstitial once it loads. On dismiss or error it detaches itself, so the reloaded ad
 * stays unshown.
 */
class InterstitialUrlListener implements InterstitialAdListener {

    final LoadInterstitialUrlRunnable owner;

    InterstitialUrlListener(LoadInterstitialUrlRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // With this listener removed, the reload only preloads, and no onAdLoaded here will show
        // it.
        MainActivity.getAudienceInterstitial(owner.activity).setAdListener(null);
        MainActivity.getAudienceInterstitial(owner.activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        MainActivity.getAudienceInterstitial(owner.activity).setAdListener(null);
        MainActivity.getAudienceInterstitial(owner.activity).loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shown as soon as it loads. The ad-ready flag, which the timer tasks set, is then
        // cleared.
        MainActivity.getAudienceInterstitial(this.owner.activity).show();
        MainActivity.setAdReady(this.owner.activity, false);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
