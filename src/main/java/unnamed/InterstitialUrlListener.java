package unnamed;

import com.fb.socialdownloader.MainActivity;

/**
 * Shows the rewarded ad once it loads. On dismiss or error it detaches itself, so the reloaded ad
 * stays unshown.
 */
class InterstitialUrlListener implements InterstitialEventListener {

    final LoadInterstitialUrlRunnable owner;

    InterstitialUrlListener(LoadInterstitialUrlRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onDisplayed(AdInstance ad) {

    }

    @Override
    public void onDismissed(AdInstance ad) {
        MainActivity.getRewardedAd(owner.activity).setAdListener(null);
        MainActivity.getRewardedAd(owner.activity).loadAd();
    }

    @Override
    public void onError(AdInstance ad, AdFailure adError) {
        MainActivity.getRewardedAd(owner.activity).setAdListener(null);
        MainActivity.getRewardedAd(owner.activity).loadAd();
    }

    @Override
    public void onAdLoaded(AdInstance ad) {
        MainActivity.getRewardedAd(this.owner.activity).show();
        // Clears the ready flag, so the next ad waits until a timer sets it again.
        MainActivity.setAdReady(this.owner.activity, false);
    }

    @Override
    public void onAdClicked(AdInstance ad) {

    }
}
