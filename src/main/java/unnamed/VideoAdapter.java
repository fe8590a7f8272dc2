/*
 * List adapter over PageFeedFragment.items. Each row shows a VideoItem's file name, description
 * and thumbnail, with download and play buttons bound to that item. Rows are recycled, so getView
 * rebinds every view on each call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class VideoAdapter extends BaseAdapter {
	final PageFeedFragment fragment;

	VideoAdapter(PageFeedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// Reads the fragment's vector live; the invalidation after populateFeed makes the list
		// query it again.
		return fragment.items.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is offered.
		if (convertView == null) {
			convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.video_view, null);
		}
		VideoItem item = (VideoItem) fragment.items.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.video_title);
		TextView description = (TextView) convertView.findViewById(R.id.video_desc);
		ImageView thumb = (ImageView) convertView.findViewById(R.id.video_thumb);
		CardView downloadBtn = (CardView) convertView.findViewById(R.id.download_btn);
		CardView playBtn = (CardView) convertView.findViewById(R.id.play_btn);
		// The title is the source URL's last path segment: ".../v/clip.mp4?x=1" gives "clip.mp4",
		// because the query is not part of the path.
		title.setText(Uri.parse(item.source).getLastPathSegment());
		description.setText(item.description);
		// New listeners replace the ones a recycled row held for another item.
		downloadBtn.setOnClickListener(new ItemDownloadClickListener(this, item));
		playBtn.setOnClickListener(new PlayItemClickListener(this, item));
		View loader = convertView.findViewById(R.id.thumbLoader);
		// The loader is shown before each load and passed, with this adapter, to
		// ImageLoadListener.
		loader.setVisibility(View.VISIBLE);
		// A null placeholder leaves a recycled row without an image until the new one arrives.
		Glide.with(MainActivity.getContext()).load(item.picture).placeholder((Drawable) null).listener(new ImageLoadListener(this, loader)).into(thumb);
		return convertView;
	}
}
