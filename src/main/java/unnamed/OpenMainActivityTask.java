/*
 * A runnable that launches the main activity, with the splash activity serving as both the
 * intent's context and the caller of startActivity.
 */
package unnamed;

import android.content.Intent;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.Splash;

public class OpenMainActivityTask implements Runnable {
    final Splash splash;

    public OpenMainActivityTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.splash, MainActivity.class);
        this.splash.startActivity(intent);
    }
}
