/*
 * Handles a tap on a feed item's download button: it logs an analytics hit, then asks in a dialog
 * which way to download.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;

class FeedDownloadClickListener implements View.OnClickListener {
	final FeedAdapter owner;
	final FeedItem item;

	FeedDownloadClickListener(FeedAdapter owner, FeedItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Slot 1 carries the item id, slot 2 the source URL about to be downloaded.
		Application.get().trackEvent(new AnalyticsEvent().addParam((int) 1, "download", item.id).addParam((int) 2, "download_file", item.sourceUrl));
		// The positive button goes to FetchSourceDialogListener; the negative one goes to
		// FeedDownloadDialogListener, which downloads item.sourceUrl as it stands.
		new AlertDialog.Builder(MainActivity.getContext()).setMessage((int) 2131230817).setPositiveButton((int) 2131230813, new FetchSourceDialogListener(this)).setNegativeButton((int) 2131230819, new FeedDownloadDialogListener(this)).create().show();
	}
}
