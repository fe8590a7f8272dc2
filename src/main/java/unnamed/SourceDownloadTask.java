/*
 * Created by the source lookup with the resolved URL. When run, it passes the download, wrapped as
 * a DownloadManagerTask, to MainActivity.runWithAd.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

class SourceDownloadTask implements Runnable {
    final SourceLookupCallback parent;
    final String url;

    SourceDownloadTask(SourceLookupCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void run() {
        MainActivity.runWithAd(new DownloadManagerTask(this));
    }
}
