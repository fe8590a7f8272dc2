/*
 * Download job that BrowserDownloadClickListener hands to runWithStoragePermission: it logs a
 * download event, enqueues the URI with the system DownloadManager and shows a toast.
 */
package unnamed;

import android.app.DownloadManager;
import android.widget.Toast;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;

class DownloadTask implements Runnable {
    final BrowserDownloadClickListener listener;

    DownloadTask(BrowserDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "download_file", listener.uri.getLastPathSegment()));
        // The URI's last path segment serves as title and as file name inside the "VDFSM" public
        // directory; for a path ending in /abc.mp4 the file is saved as abc.mp4. Wi-Fi, mobile and
        // roaming networks are all allowed.
        MainActivity.getDownloadManagerRef()
                .enqueue(new DownloadManager.Request(listener.uri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(true)
                        .setTitle(listener.uri.getLastPathSegment())
                        .setDestinationInExternalPublicDir("VDFSM", listener.uri.getLastPathSegment()));
        // The browser activity is the toast's context.
        Toast.makeText(listener.browser, String.format("Start download %s", listener.uri.getLastPathSegment()), Toast.LENGTH_LONG).show();
    }
}
