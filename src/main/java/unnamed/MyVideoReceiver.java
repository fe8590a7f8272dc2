/*
 * Broadcast receiver bound to a MyVideoActivity; its onReceive takes no action on the intents it
 * receives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fb.socialdownloader.MyVideoActivity;

public class MyVideoReceiver extends BroadcastReceiver {
    final MyVideoActivity activity;

    public MyVideoReceiver(MyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
