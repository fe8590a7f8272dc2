package unnamed;

import android.widget.LinearLayout;

import com.fb.socialdownloader.R;

/**
 * Builds a banner with the given unit id and adds it to buttonContainer, which must be a
 * LinearLayout.
 */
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
		final AdmobBanner ad = new AdmobBanner(config.activity);
		ad.setAdUnitId(adUnitId);
        ad.setAdSize(AdmobBannerSize.STANDARD);
        ((LinearLayout) config.activity.findViewById(R.id.buttonContainer)).addView(ad);
		// Requests the ad only after the view is attached.
		ad.loadAd(new AdRequestBuilder().build());
	}
}
