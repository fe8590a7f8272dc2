/*
 * Runnable that keeps a reference to a Browser and performs no work when run.
 */
package unnamed;

import com.fb.socialdownloader.Browser;

public class EmptyBrowserTask implements Runnable {
    final Browser browser;

    public EmptyBrowserTask(Browser browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
    }

}
