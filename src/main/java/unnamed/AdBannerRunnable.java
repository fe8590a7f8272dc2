/*
 * Builds a standard banner ad view for the given unit ID, appends it to the activity's button
 * container and requests an ad; because it creates and attaches a view, it has to run on the UI
 * thread.
 */
package unnamed;

import android.widget.LinearLayout;

import com.fb.socialdownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class AdBannerRunnable implements Runnable
{
	final AdConfigCallback config;
	final String adUnitId;
	
	AdBannerRunnable(final AdConfigCallback config, final String adUnitId)
	{
		this.config = config;
		this.adUnitId = adUnitId;
	}
	
	@Override
	public void run()
	{
		final AdView ad = new AdView(config.activity);
		ad.setAdUnitId(adUnitId);
        ad.setAdSize(AdSize.BANNER);
        ((LinearLayout) config.activity.findViewById(R.id.buttonContainer)).addView(ad);
		ad.loadAd(new AdRequest.Builder().build());
	}
}
