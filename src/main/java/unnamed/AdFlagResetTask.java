/*
 * Timer task that, when the timer fires, calls MyVideoActivity.setBusy(activity, false) and writes
 * an error-level log line, running on the Timer's own thread.
 */
package unnamed;

import android.util.Log;

import com.fb.socialdownloader.MyVideoActivity;

import java.util.TimerTask;

public class AdFlagResetTask extends TimerTask {
    final MyVideoActivity activity;

    public AdFlagResetTask(MyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyVideoActivity.setBusy(activity, false);
        Log.e("E","wasAdShow to false");
    }
}
