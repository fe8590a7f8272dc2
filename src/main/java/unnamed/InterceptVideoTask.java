/*
 * Posted by BrowserWebViewClient when it intercepts a video request; runs on the browser's handler
 * and asks the browser to show download options for that URI.
 */
package unnamed;

import android.net.Uri;

import com.fb.socialdownloader.Browser;

class InterceptVideoTask implements Runnable {

    final BrowserWebViewClient client;
    final Uri uri;

    InterceptVideoTask(BrowserWebViewClient client, Uri uri) {
        this.client = client;
        this.uri = uri;
    }

    @Override
    public void run() {
        Browser.showDownloadOptionsFor(client.browser, uri);
    }
}
