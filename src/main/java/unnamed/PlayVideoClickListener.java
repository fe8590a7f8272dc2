/*
 * Dialog button for watching a video online: logs a watch event, then calls the browser's
 * download-confirm and open-video routines for the same URI, in that order.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.Browser;

public class PlayVideoClickListener implements DialogInterface.OnClickListener {
    final Browser browser;
    final Uri uri;

    public PlayVideoClickListener(Browser browser, Uri uri) {
        this.browser = browser;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "watch_file_online", uri.getLastPathSegment()));
        Log.e("error", "Start Video");
        Browser.showDownloadConfirmFor(browser, uri);
        Browser.openVideoFor(browser, uri);
    }
}
