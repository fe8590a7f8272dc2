package unnamed;

import com.fb.socialdownloader.MyVideoActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Load handling attached by LoadAdmobRunnable. It shows the ad as soon as it loads, turns ads off
 * on the activity, detaches itself and starts a fresh load.
 */
class ShowAdmobOnLoadListener extends AdListener {
    final LoadAdmobRunnable parentRunnable;

    ShowAdmobOnLoadListener(LoadAdmobRunnable parentRunnable) {
        this.parentRunnable = parentRunnable;
    }

    @Override
    public void onAdLoaded() {
        MyVideoActivity.getAd(parentRunnable.adCallback.activity).show();
        MyVideoActivity.setAdsEnabled(parentRunnable.adCallback.activity, false);
        // The listener is cleared before the next load, so this handling runs at most once per
        // attach.
        MyVideoActivity.getAd(parentRunnable.adCallback.activity).setAdListener((AdListener) null);
        MyVideoActivity.getAd(parentRunnable.adCallback.activity).loadAd(new AdRequest.Builder().build());
    }
}
