/*
 * On an interstitial load error, sets the interstitial's loaded callback to null and starts a new
 * load; no pending action is run here.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.fb.socialdownloader.MyVideoActivity;

class AdErrorReloadListener implements OnAdError
{
	final AdConfigCallback config;
	
	AdErrorReloadListener(final AdConfigCallback config)
	{
		this.config = config;
	}
	
	@Override
	public void adError(final String adError) 
	{
		MyVideoActivity.getInterstitial(config.activity).setOnAdLoadedCallback(null);
    	MyVideoActivity.getInterstitial(config.activity).loadAd();
	}

}
