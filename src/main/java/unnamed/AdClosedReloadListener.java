/*
 * When the interstitial is closed, runs the pending action first and then asks the activity's
 * interstitial to load the next ad.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.fb.socialdownloader.MyVideoActivity;

public final class AdClosedReloadListener implements OnAdClosed
{
	final Runnable onFinished;
	final MyVideoActivity activity;
	
	public AdClosedReloadListener(final Runnable onFinished, final MyVideoActivity activity)
	{
		this.onFinished = onFinished;
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() 
	{
		onFinished.run();
		MyVideoActivity.getInterstitial(activity).loadAd();
	}

}
