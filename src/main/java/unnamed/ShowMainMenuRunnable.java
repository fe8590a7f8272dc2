/*
 * Posts ShowMainMenuUiRunnable to the current activity's UI thread, so callers may run on any
 * thread.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

public final class ShowMainMenuRunnable implements Runnable {

    @Override
    public void run() {
        MainActivity.getCurrentActivity().runOnUiThread(new ShowMainMenuUiRunnable(this));
    }
}
