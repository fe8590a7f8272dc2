/*
 * Runnable that BrowserTouchListener hands to MainActivity.runWithAdOnActivity, holding a
 * reference to that listener.
 */
package unnamed;

class BrowserTouchRunnable implements Runnable {

    final BrowserTouchListener listener;

    BrowserTouchRunnable(BrowserTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

    }
}
