/*
 * Dialog button handler that hands the browser a DownloadTask for the stored URI through
 * runWithStoragePermission.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.fb.socialdownloader.Browser;

public class BrowserDownloadClickListener implements DialogInterface.OnClickListener {
    final Browser browser;
    final Uri uri;

    public BrowserDownloadClickListener(Browser browser, Uri uri) {
        this.browser = browser;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The task reads browser and uri back from this listener when it runs.
        browser.runWithStoragePermission(new DownloadTask(this));
    }
}
