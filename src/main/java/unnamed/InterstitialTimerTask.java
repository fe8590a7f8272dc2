/*
 * Timer job that sets the activity's ad-ready flag back to true when it fires, the same as
 * BannerTimerTask.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

import java.util.TimerTask;

public class InterstitialTimerTask extends TimerTask {

    private final MainActivity activity;

    public InterstitialTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setAdReady(this.activity, true);
    }
}
