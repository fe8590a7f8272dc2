/*
 * On an interstitial load error, the pending action still runs; then the error callback is set to
 * null so it fires only once, and a new interstitial load starts.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.fb.socialdownloader.MyVideoActivity;

public final class AdErrorRunnableListener implements OnAdError
{
	final Runnable onFinished;
	final MyVideoActivity activity;
	
	public AdErrorRunnableListener(final Runnable onFinished, final MyVideoActivity activity)
	{
		this.onFinished = onFinished;
		this.activity = activity;
	}

	@Override
	public void adError(final String adError) 
	{
		onFinished.run();
		MyVideoActivity.getInterstitial(activity).setOnAdErrorCallback(null);
		MyVideoActivity.getInterstitial(activity).loadAd();
	}

}
