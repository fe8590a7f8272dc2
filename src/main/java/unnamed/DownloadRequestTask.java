/*
 * Queues the source URL the list already holds with the system download manager, then shows a
 * toast naming the file that was started.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class DownloadRequestTask implements Runnable {
    final TaggedDownloadDialogListener parent;
    final String url;

    DownloadRequestTask(TaggedDownloadDialogListener parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void run() {
        // The last path segment is both the title and the file name in the public VDFSM folder, so
        // a URL ending in /clip.mp4 gives VDFSM/clip.mp4.
        MainActivity.getDownloadManagerRef().enqueue(new DownloadManager.Request(Uri.parse(this.url)).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(true).setTitle(Uri.parse(this.url).getLastPathSegment()).setDestinationInExternalPublicDir("VDFSM", Uri.parse(this.url).getLastPathSegment()));
        // The string resource is read from the fragment reached through the dialog listener, click
        // listener and adapter.
        Toast.makeText(MainActivity.getContext(), String.format(this.parent.parent.adapter.fragment.getString(R.string.download_started), Uri.parse(this.url).getLastPathSegment()), Toast.LENGTH_LONG).show();
    }
}
