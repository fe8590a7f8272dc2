/*
 * Timer job that sets the activity's ad-ready flag to true when it fires; the code that shows an
 * ad clears it.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

import java.util.TimerTask;

public class BannerTimerTask extends TimerTask {

    private final MainActivity activity;

    public BannerTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setAdReady(this.activity, true);
    }
}
