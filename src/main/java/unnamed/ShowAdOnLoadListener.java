package unnamed;

import com.fb.socialdownloader.MainActivity;

/**
 * The listener detaches itself before reloading, so it runs at most once per LoadAdRunnable.
 */
class ShowAdOnLoadListener extends AdCallback {
    final LoadAdRunnable runnable;

    ShowAdOnLoadListener(LoadAdRunnable loadAdRunnable){
        runnable = loadAdRunnable;
    }

    @Override
    public void onAdLoaded() {
        MainActivity.getSecondaryAd(runnable.activity).show();
        MainActivity.setAdReady(runnable.activity, false);
        MainActivity.getSecondaryAd(runnable.activity).setAdListener((AdCallback) null);
        MainActivity.getSecondaryAd(runnable.activity).loadAd(new AdRequestBuilder().build());
    }
}
