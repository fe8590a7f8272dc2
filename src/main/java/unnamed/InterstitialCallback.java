package unnamed;

import com.fb.socialdownloader.MyVideoActivity;

/**
 * Whether c() or a(errorCode) fires, the pending action runs and a new ad request is sent.
 */
public final class InterstitialCallback extends cej
{
	final Runnable onFinished;
	final MyVideoActivity activity;
	
	public InterstitialCallback(final Runnable onFinished, final MyVideoActivity activity)
	{
		this.onFinished = onFinished;
		this.activity = activity;
	}
	
	@Override
	public void c() 
	{
		super.c();
		onFinished.run();
		MyVideoActivity.getAd(activity).a(new ceo().a());
	}

	@Override
	public void a(final int errorCode) 
	{
		super.a(errorCode);
		onFinished.run();
		MyVideoActivity.getAd(activity).a(new ceo().a());
	}

}
