/*
 * When scheduled on a java.util.Timer, it fires on the timer's thread and turns ads back on for
 * the given activity.
 */
package unnamed;

import com.fb.socialdownloader.MyVideoActivity;

import java.util.TimerTask;

public class AdsEnableTimerTask extends TimerTask
{
	final MyVideoActivity activity;
	
	public AdsEnableTimerTask(final MyVideoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		MyVideoActivity.setAdsEnabled(activity, true);
	}

}
