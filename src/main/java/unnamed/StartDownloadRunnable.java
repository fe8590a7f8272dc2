/*
 * Carries the high-quality source URL and, when run, posts EnqueueHighQualityRunnable to the main
 * thread through MainActivity.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

class StartDownloadRunnable implements Runnable {
    final HighQualityResponseCallback callback;
    final String url;

    StartDownloadRunnable(HighQualityResponseCallback callback, String url){
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        MainActivity.runOnMainThread(new EnqueueHighQualityRunnable(this));
    }
}
