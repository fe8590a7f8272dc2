/*
 * Hands a video source URL from the Graph lookup to the system download manager, then shows a
 * toast naming the file.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class DownloadManagerTask implements Runnable {
    final SourceDownloadTask parent;

    DownloadManagerTask(SourceDownloadTask sourceDownloadTask) {
        this.parent = sourceDownloadTask;
    }

    @Override
    public void run() {
        // Mobile and Wi-Fi are both allowed, roaming included. The URL's last path segment is used
        // as the title and the file name, so a URL ending in /v/clip.mp4 is saved as clip.mp4 in
        // the public VDFSM folder on external storage.
        MainActivity.getDownloadManagerRef().enqueue(new DownloadManager.Request(Uri.parse(this.parent.url)).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(true).setTitle(Uri.parse(this.parent.url).getLastPathSegment()).setDestinationInExternalPublicDir("VDFSM", Uri.parse(this.parent.url).getLastPathSegment()));
        // The format string comes from the fragment reached by walking back: lookup callback,
        // dialog listener, click listener, adapter, fragment.
        Toast.makeText(MainActivity.getContext(), String.format(this.parent.parent.parent.parent.adapter.fragment.getString(R.string.download_started), Uri.parse(this.parent.url).getLastPathSegment()), Toast.LENGTH_LONG).show();
    }
}
