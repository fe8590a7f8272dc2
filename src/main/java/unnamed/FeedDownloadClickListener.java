package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class FeedDownloadClickListener implements View.OnClickListener {
	final FeedAdapter owner;
	final FeedItem item;

	FeedDownloadClickListener(FeedAdapter owner, FeedItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Application.get().trackEvent(new AnalyticsEvent().addParam(1, "download", item.id).addParam(2, "download_file", item.sourceUrl));
		new AlertDialog.Builder(MainActivity.getContext()).setMessage(R.string.download_confirm).setPositiveButton(R.string.high_quality, new FetchSourceDialogListener(this)).setNegativeButton(R.string.standard_quality, new FeedDownloadDialogListener(this)).create().show();
	}
}
