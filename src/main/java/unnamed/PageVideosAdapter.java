/*
 * List adapter over PageVideosFragment's videos vector, with one row per VideoInfo. Each bind
 * fills the title and description, attaches new download and play click listeners for that video,
 * and starts a Glide thumbnail load whose listener hides the row's loading view.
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

class PageVideosAdapter extends BaseAdapter {
    final PageVideosFragment fragment;

    PageVideosAdapter(PageVideosFragment owner){
        fragment = owner;
    }

    @Override
    public int getCount() {
        // Reads the live vector, so showVideos must fill videos before it notifies this adapter.
        return fragment.videos.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // Rows are recycled, so every text, listener and view state below is set on each bind;
            // otherwise a row could keep a previous video's data.
            convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.video_posts_list_item, null);
        }

        VideoInfo video = (VideoInfo) fragment.videos.get(position);

        TextView titleTextView = (TextView) convertView.findViewById(R.id.video_title);
        TextView descriptionTextView = (TextView) convertView.findViewById(R.id.video_description);
        ImageView thumbnailImageView = (ImageView) convertView.findViewById(R.id.page_video_thumbnail);
        CardView downloadCardView = (CardView) convertView.findViewById(R.id.page_single_video_download_card);
        CardView playButtonCardView = (CardView) convertView.findViewById(R.id.page_single_video_open_card);
        // Without a title, the row falls back to the file name from the source URL; for example, a
        // source ending in clip.mp4 shows clip.mp4.
        if(video.title ==null) {
            titleTextView.setText(Uri.parse(video.sourceUrl).getLastPathSegment());
        }else{
            titleTextView.setText(video.title);
        }
        // A null description, which is left when the reply has none, clears the text instead of
        // keeping a recycled row's text.
        descriptionTextView.setText(video.description);
        downloadCardView.setOnClickListener(new PageVideoDownloadClickListener(this, video));
        playButtonCardView.setOnClickListener(new OpenVideoClickListener(this, video));
        View loadingTargetView = convertView.findViewById(R.id.page_single_video_loading_view);
        // Shown on each bind; HideViewListener hides it once this row's thumbnail is ready.
        loadingTargetView.setVisibility(View.VISIBLE);
        Glide.with(MainActivity.getContext()).load(video.pictureUrl)
                .listener(new HideViewListener(this, loadingTargetView)).placeholder((Drawable)null).into(thumbnailImageView);
        return convertView;
    }
}
