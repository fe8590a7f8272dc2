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

/**
 * Turns the uploaded-videos fragment's list into cards with a title, description and thumbnail,
 * and gives each card its own download and play listeners. Count and items are read live from the
 * fragment's vector, which the request callback clears and refills before invalidating this
 * adapter. Thumbnails load through Glide, whose listener hides the row's loading view once the
 * image is ready.
 */
class UploadedVideosAdapter extends BaseAdapter {
    final UploadedVideosFragment fragment;

    UploadedVideosAdapter(UploadedVideosFragment uploadedVideosFragment) {
        this.fragment = uploadedVideosFragment;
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Rows are inflated without a parent and later reused. Each field and listener is set
            // again below, so nothing from the earlier item carries over.
            view = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.video_posts_list_item, null);
        }
        UploadedVideoItem video = (UploadedVideoItem) this.fragment.videos.get(position);
        TextView titleView = (TextView) view.findViewById(R.id.video_title);
        TextView descriptionView = (TextView) view.findViewById(R.id.video_description);
        ImageView thumbnailView = (ImageView) view.findViewById(R.id.page_video_thumbnail);
        CardView downloadCard = (CardView) view.findViewById(R.id.page_single_video_download_card);
        CardView playCard = (CardView) view.findViewById(R.id.page_single_video_open_card);
        if (video.title == null) {
            // An untitled video shows the last path segment of its source URL, so .../v/clip.mp4
            // shows clip.mp4.
            titleView.setText(Uri.parse(video.sourceUrl).getLastPathSegment());
        } else {
            titleView.setText(video.title);
        }
        // A null description leaves the text view empty.
        descriptionView.setText(video.description);
        // New listeners replace those left by the item a reused row showed before.
        downloadCard.setOnClickListener(new UploadedDownloadClickListener(this, video));
        playCard.setOnClickListener(new UploadedVideoPlayClickListener(this, video));
        View loadingView = view.findViewById(R.id.page_single_video_loading_view);
        // Shown on every bind, because a reused row may have had it hidden by an earlier load.
        loadingView.setVisibility(View.VISIBLE);
        // No placeholder is drawn while loading. On failure the loading view stays visible,
        // because only a successful load hides it.
        Glide.with(MainActivity.getContext()).load(video.thumbnailUrl).placeholder((Drawable) null).listener(new UploadedVideoThumbnailListener(this, loadingView)).into(thumbnailView);
        return view;
    }
}
