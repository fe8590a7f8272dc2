/*
 * Posted by VideoChromeClient after it reads a video URI by reflection; runs on the browser's
 * handler and asks the browser to show download options for it.
 */
package unnamed;

import android.net.Uri;

import com.fb.socialdownloader.Browser;

class ShowDownloadOptionsTask implements Runnable {

    final VideoChromeClient chromeClient;
    final Uri uri;

    ShowDownloadOptionsTask(VideoChromeClient chromeClient, Uri uri) {
        this.chromeClient = chromeClient;
        this.uri = uri;
    }

    @Override
    public void run() {
        Browser.showDownloadOptionsFor(chromeClient.browser, uri);
    }
}
