/*
 * Opens a tagged video in the in-app player activity, passing the item's source URL as the "url"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.VideoViewActivity;

class VideoPlayClickListener implements View.OnClickListener {
    final TaggedVideosAdapter adapter;
    final TaggedVideoItem video;

    VideoPlayClickListener(TaggedVideosAdapter taggedVideosAdapter, TaggedVideoItem video) {
        this.adapter = taggedVideosAdapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MainActivity.getContext(), VideoViewActivity.class);
        // The player receives the stored source URL, not the high-quality one the download lookup
        // fetches.
        intent.putExtra("url", this.video.sourceUrl);
        // The flag makes the activity start in a new task; the start goes through the adapter's
        // fragment.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.fragment.startActivity(intent);
    }
}
