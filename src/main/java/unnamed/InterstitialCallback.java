package unnamed;

import com.fb.socialdownloader.MyVideoActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Whether the ad closes or fails to load, the pending action runs, the callback detaches itself
 * and a new ad request is sent.
 */
public final class InterstitialCallback extends AdListener
{
	final Runnable onFinished;
	final MyVideoActivity activity;
	
	public InterstitialCallback(final Runnable onFinished, final MyVideoActivity activity)
	{
		this.onFinished = onFinished;
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() 
	{
		super.onAdClosed();
		onFinished.run();
		MyVideoActivity.getAd(activity).setAdListener(null);
		MyVideoActivity.getAd(activity).loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onAdFailedToLoad(final int errorCode) 
	{
		super.onAdFailedToLoad(errorCode);
		onFinished.run();
		MyVideoActivity.getAd(activity).setAdListener(null);
		MyVideoActivity.getAd(activity).loadAd(new AdRequest.Builder().build());
	}

}
