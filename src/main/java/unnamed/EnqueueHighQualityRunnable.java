/*
 * Queues the high-quality source URL carried by StartDownloadRunnable with DownloadManager, using
 * the same request settings as the standard path, then shows a toast.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class EnqueueHighQualityRunnable implements Runnable {
    final StartDownloadRunnable parent;

    EnqueueHighQualityRunnable(StartDownloadRunnable startDownloadRunnable){
        parent = startDownloadRunnable;
    }

    @Override
    public void run() {
        DownloadManager downloadManager = MainActivity.getDownloadManagerRef();
        // The title and the file name under the public VDFSM directory come from the URL's last
        // path segment; getLastPathSegment leaves out the query, so any query parameters do not
        // appear in the name.
        downloadManager.enqueue(
                new DownloadManager.Request(Uri.parse(parent.url))
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                        .setAllowedOverRoaming(true).setTitle(Uri.parse(parent.url).getLastPathSegment())
                        .setDestinationInExternalPublicDir("VDFSM", Uri.parse(parent.url).getLastPathSegment()));
        // The format string is reached through the chain from callback to HighQualityClickListener
        // to PageVideoDownloadClickListener to that listener's adapter's fragment.
        Toast.makeText(MainActivity.getContext(),
                String.format(parent.callback.clickListener.clickListener.adapter.fragment.getString(R.string.download_started),
                        Uri.parse(parent.url).getLastPathSegment()), Toast.LENGTH_LONG).show();
    }
}
