/*
 * Wraps the switch to lite mode as a Runnable, so it can be posted and run later; the call is
 * static, so the stored activity plays no part.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

/**
 * Calls enterLiteMode with true.
 */
public class EnterLiteModeRunnable implements Runnable {

    private final MainActivity activity;

    public EnterLiteModeRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.enterLiteMode(true);
    }

}
