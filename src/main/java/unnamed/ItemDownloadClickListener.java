package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class ItemDownloadClickListener implements View.OnClickListener {
	final VideoAdapter adapter;
	final VideoItem item;

	ItemDownloadClickListener(VideoAdapter adapter, VideoItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(MainActivity.getContext()).setMessage(R.string.download_confirm).setPositiveButton(R.string.high_quality, new FetchItemSourceDialogListener(this)).setNegativeButton(R.string.standard_quality, new ItemDownloadDialogListener(this)).create().show();
	}
}
