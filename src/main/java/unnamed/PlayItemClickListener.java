/*
 * Opens VideoViewActivity for the item's source URL, passed as the "url" extra, when the play
 * button is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.VideoViewActivity;

class PlayItemClickListener implements View.OnClickListener {
	final VideoAdapter adapter;
	final VideoItem item;

	PlayItemClickListener(VideoAdapter adapter, VideoItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(MainActivity.getContext(), VideoViewActivity.class);
		intent.putExtra("url", item.source);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The intent is built with MainActivity's context but started through the page fragment.
		adapter.fragment.startActivity(intent);
	}
}
