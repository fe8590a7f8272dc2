/*
 * Turns the tagged-videos fragment's list into cards with a title, description and thumbnail, and
 * gives each card fresh download and play listeners. Count and items are read live from the
 * fragment's vector, which showVideos refills before invalidating this adapter. Each row's loading
 * view is shown when the row is bound and hidden by VideoThumbnailListener once Glide delivers the
 * thumbnail.
 */
package unnamed;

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

class TaggedVideosAdapter extends BaseAdapter {
    final TaggedVideosFragment fragment;

    TaggedVideosAdapter(TaggedVideosFragment taggedVideosFragment) {
        this.fragment = taggedVideosFragment;
    }

    @Override
    public int getCount() {
        return this.fragment.videos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.fragment.videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot distinguish rows.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaggedVideoItem video;
        if (convertView == null) {
            // New rows are inflated without a parent. Reused rows keep their views, and every
            // text, listener and image is set again below.
            convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.video_posts_list_item, null);
        }
        TaggedVideoItem item = (TaggedVideoItem) this.fragment.videos.get(position);
        TextView titleView = (TextView) convertView.findViewById(R.id.video_title);
        TextView descriptionView = (TextView) convertView.findViewById(R.id.video_description);
        ImageView thumbnailView = (ImageView) convertView.findViewById(R.id.page_video_thumbnail);
        CardView downloadCard = (CardView) convertView.findViewById(R.id.page_single_video_download_card);
        CardView openCard = (CardView) convertView.findViewById(R.id.page_single_video_open_card);
        // Untitled videos show the file name of their source URL
        if (item.title == null) {
            video = item;
            // For example, a source URL ending in /v/clip.mp4 shows the title clip.mp4.
            titleView.setText(Uri.parse(item.sourceUrl).getLastPathSegment());
        } else {
            video = item;
            titleView.setText(video.title);
        }
        // A null description leaves the text view empty.
        descriptionView.setText(video.description);
        // New listeners replace those of the item a reused row showed before, so a click acts on
        // the video at this position.
        downloadCard.setOnClickListener(new TaggedDownloadClickListener(this, video));
        openCard.setOnClickListener(new VideoPlayClickListener(this, video));
        View loadingView = convertView.findViewById(R.id.page_single_video_loading_view);
        // Shown on every bind, because a reused row may have had it hidden by an earlier load.
        loadingView.setVisibility(View.VISIBLE);
        // No placeholder is drawn while loading. If the load fails, the loading view stays
        // visible, because the listener hides it only on success.
        Glide.with(MainActivity.getContext()).load(video.thumbnailUrl).placeholder(null).listener(new VideoThumbnailListener(this, loadingView)).into(thumbnailView);
        return convertView;
    }
}
