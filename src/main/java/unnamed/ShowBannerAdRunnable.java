/*
 * Replaces whatever is in adLayout with a Google banner for the given ad unit id and loads it; a
 * null id leaves the layout as it is.
 */
package unnamed;

import android.widget.LinearLayout;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ShowBannerAdRunnable implements Runnable {

    private final MainActivity activity;
    private final String adUnitId;

    public ShowBannerAdRunnable(MainActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        if (this.adUnitId != null) {
            final LinearLayout layout = (LinearLayout) activity.findViewById(R.id.adLayout);
            // Clearing first keeps one banner in the layout, so a failed Audience banner or an
            // earlier one is swapped out rather than stacked.
            layout.removeAllViews();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(this.adUnitId);
            adView.setAdSize(AdSize.BANNER);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
