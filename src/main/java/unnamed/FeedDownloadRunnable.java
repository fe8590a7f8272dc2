/*
 * Enqueues one download of the given URL with the system DownloadManager, then shows a toast
 * naming the file.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class FeedDownloadRunnable implements Runnable {
	final String url;
	final FeedDownloadDialogListener parent;

	FeedDownloadRunnable(FeedDownloadDialogListener parent, String url) {
		this.parent = parent;
		this.url = url;
	}

	@Override
	public void run() {
		// The URL's last path segment serves as both the notification title and the file name in
		// the public VDFSM directory, and the download may run while roaming.
		MainActivity.getDownloadManagerRef().enqueue(new DownloadManager.Request(Uri.parse(url)).setAllowedNetworkTypes(3).setAllowedOverRoaming(true).setTitle(Uri.parse(url).getLastPathSegment()).setDestinationInExternalPublicDir("VDFSM", Uri.parse(url).getLastPathSegment()));
		// The toast text is a format string from the owning fragment's resources, filled with that
		// same file name; the fragment is reached through the chain of parent listeners.
		Toast.makeText(MainActivity.getContext(), String.format(parent.parent.owner.fragment.getString(R.string.download_notification), Uri.parse(url).getLastPathSegment()), 1).show();
	}
}
