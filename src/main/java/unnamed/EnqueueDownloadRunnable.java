/*
 * Queues the standard-quality file with the system DownloadManager and shows a toast that names
 * it.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class EnqueueDownloadRunnable implements Runnable {
    final DownloadConfirmListener confirmListener;
    final String url;

    EnqueueDownloadRunnable(DownloadConfirmListener listener, String sourceUrl){
        confirmListener = listener;
        url = sourceUrl;
    }

    @Override
    public void run() {
        DownloadManager downloadManager = MainActivity.getDownloadManagerRef();
        downloadManager.enqueue(new DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(true).setTitle(Uri.parse(url).getLastPathSegment())
                .setDestinationInExternalPublicDir("VDFSM", Uri.parse(url).getLastPathSegment()));
        // The toast text is the fragment's download_started string, formatted with that same file
        // name.
        Toast.makeText(MainActivity.getContext(),
                String.format(confirmListener.clickListener.adapter.fragment.getString(R.string.download_started),
                        Uri.parse(url).getLastPathSegment()), Toast.LENGTH_LONG).show();
    }
}
