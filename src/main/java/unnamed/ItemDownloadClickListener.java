/*
 * Download button handler for a VideoAdapter item: it shows the same choice dialog as the feed
 * list, but logs no analytics hit.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.MainActivity;

class ItemDownloadClickListener implements View.OnClickListener {
	final VideoAdapter adapter;
	final VideoItem item;

	ItemDownloadClickListener(VideoAdapter adapter, VideoItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The positive button goes to FetchItemSourceDialogListener and the negative one to
		// ItemDownloadDialogListener; both get this listener so they can reach the item.
		new AlertDialog.Builder(MainActivity.getContext()).setMessage((int) 2131230817).setPositiveButton((int) 2131230813, new FetchItemSourceDialogListener(this)).setNegativeButton((int) 2131230819, new ItemDownloadDialogListener(this)).create().show();
	}
}
