/*
 * Timer task that, when it fires, sets the activity's ad-ready flag to false on the timer's own
 * thread.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

import java.util.TimerTask;

public class LoadingTimerTask extends TimerTask {
    final MainActivity activity;

    public LoadingTimerTask(MainActivity main){
        activity = main;
    }

    @Override
    public void run() {
        MainActivity.setAdReady(activity, false);
    }
}
