/*
 * Adds a standard Google banner for the given ad unit id to adLayout and starts loading it.
 */
package unnamed;

import android.widget.LinearLayout;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ShowAdViewRunnable implements Runnable {

    private final MainActivity activity;
    private final String adUnitId;

    public ShowAdViewRunnable(MainActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(this.adUnitId);
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.adLayout);
        // Existing views in adLayout are not removed first, unlike ShowBannerAdRunnable, so each
        // run appends one more banner.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
