/*
 * Broadcast receiver that ignores every broadcast, because onReceive has an empty body.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fb.socialdownloader.MainActivity;

public class NoOpReceiver extends BroadcastReceiver {

    private final MainActivity activity;

    public NoOpReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
