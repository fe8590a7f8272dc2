package unnamed;

import android.widget.LinearLayout;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

/**
 * Unlike ShowBannerAdRunnable, existing views are kept, so every run adds one more banner to
 * adLayout.
 */
public class ShowAdViewRunnable implements Runnable {

    private final MainActivity activity;
    private final String adUnitId;

    public ShowAdViewRunnable(MainActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        final AdmobBanner adView = new AdmobBanner(activity);
        adView.setAdUnitId(this.adUnitId);
        adView.setAdSize(AdmobBannerSize.STANDARD);
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.adLayout);
        layout.addView(adView);
        adView.loadAd(new AdRequestBuilder().build());
    }
}
