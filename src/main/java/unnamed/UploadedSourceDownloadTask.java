/*
 * Carries a looked-up source URL to MainActivity.runWithAd as an UploadedDownloadManagerTask,
 * which reads the URL and fragment back through this task's fields.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

class UploadedSourceDownloadTask implements Runnable {
    final UploadedSourceLookupCallback parent;
    /**
     * Below API 14 this has already been turned to http by the lookup callback.
     */
    final String url;

    UploadedSourceDownloadTask(UploadedSourceLookupCallback uploadedSourceLookupCallback, String url) {
        this.parent = uploadedSourceLookupCallback;
        this.url = url;
    }

    @Override
    public void run() {
        // Hands the download to runWithAd instead of enqueuing it directly.
        MainActivity.runWithAd(new UploadedDownloadManagerTask(this));
    }
}
