/*
 * Does the same enqueue and toast as FeedDownloadRunnable, but for the URL held by its
 * SourceDownloadRunnable parent rather than one passed in.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class FeedSourceEnqueueRunnable implements Runnable {
	final SourceDownloadRunnable parent;

	FeedSourceEnqueueRunnable(SourceDownloadRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// The file goes to the public VDFSM directory under the URL's last path segment, which is
		// also the notification title, and roaming is allowed.
		MainActivity.getDownloadManagerRef().enqueue(new DownloadManager.Request(Uri.parse(parent.url)).setAllowedNetworkTypes(3).setAllowedOverRoaming(true).setTitle(Uri.parse(parent.url).getLastPathSegment()).setDestinationInExternalPublicDir("VDFSM", Uri.parse(parent.url).getLastPathSegment()));
		// The format string comes from the fragment reached through four parent links and an
		// owner, so this runnable needs that whole chain in place.
		Toast.makeText(MainActivity.getContext(), String.format(parent.parent.parent.parent.owner.fragment.getString(R.string.download_notification), Uri.parse(parent.url).getLastPathSegment()), 1).show();
	}
}
