/*
 * Creates an Audience Network banner for adUnitId, stores it on the activity and adds it to
 * adLayout before loading. BannerAdListener keeps this object so that on failure it can read
 * activity and fallbackAdUnitId.
 */
package unnamed;

import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

/**
 * Builds a 50-high banner in adLayout and attaches BannerAdListener, so a failed load can
 * be swapped for the fallback unit.
 */
public class BannerAdSetup implements Runnable {

    final MainActivity activity;
    final String adUnitId;
    /**
     * Read by BannerAdListener on error; when null, a failed banner is left in place.
     */
    final String fallbackAdUnitId;

    public BannerAdSetup(MainActivity activity, String adUnitId, String fallbackAdUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    @Override
    public void run() {
        final LinearLayout layout = (LinearLayout) activity.findViewById(R.id.adLayout);

        // Stored first because every later step reads the banner back through the getter.
        MainActivity.setAudienceBanner(activity, new AdView(activity, this.adUnitId, AdSize.BANNER_HEIGHT_50));

        MainActivity.getAudienceBanner(activity).setAdListener(new BannerAdListener(this, layout));

        // Added before loadAd, so a fallback that clears the layout removes this view.
        layout.addView(MainActivity.getAudienceBanner(activity));

        MainActivity.getAudienceBanner(activity).loadAd();
    }
}
