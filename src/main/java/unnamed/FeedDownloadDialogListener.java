/*
 * Negative button of the feed download dialog: it takes the item's source URL and queues its
 * download on the main thread through FeedDownloadRunnable.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.fb.socialdownloader.MainActivity;

class FeedDownloadDialogListener implements DialogInterface.OnClickListener {
	final FeedDownloadClickListener parent;

	FeedDownloadDialogListener(FeedDownloadClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String url = parent.item.sourceUrl;
		// Older platforms download over plain http
		if (Build.VERSION.SDK_INT < 14) {
			url = url.replace("https", "http");
		}
		// The runnable gets the URL as fixed here, so below API 14 it sees the rewritten http
		// form.
		MainActivity.runOnMainThread(new FeedDownloadRunnable(this, url));
	}
}
