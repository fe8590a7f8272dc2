/*
 * On a dialog click, takes the item's already known source URL and posts ItemDownloadRunnable to
 * the main thread to enqueue the download.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.fb.socialdownloader.MainActivity;

class ItemDownloadDialogListener implements DialogInterface.OnClickListener {
	final ItemDownloadClickListener parent;

	ItemDownloadDialogListener(ItemDownloadClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String url = parent.item.source;
		// Older platforms download over plain http
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// String.replace swaps every "https" in the URL, not only the scheme.
			url = url.replace("https", "http");
		}
		MainActivity.runOnMainThread(new ItemDownloadRunnable(this, url));
	}
}
