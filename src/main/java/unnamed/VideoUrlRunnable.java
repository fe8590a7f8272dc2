/*
 * BrowserWebClient posts one of these for each intercepted video request. When run, it asks
 * Browser to show download options for that URI.
 */
package unnamed;

import android.net.Uri;

import com.fb.socialdownloader.Browser;

class VideoUrlRunnable implements Runnable {

    final BrowserWebClient client;
    final Uri uri;

    VideoUrlRunnable(BrowserWebClient client, Uri uri) {
        this.client = client;
        this.uri = uri;
    }

    @Override
    public void run() {
        Browser.showDownloadOptionsFor(client.browser, uri);
    }
}
