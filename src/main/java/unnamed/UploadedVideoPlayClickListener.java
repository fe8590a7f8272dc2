/*
 * Starts VideoViewActivity for one uploaded video when its play view is tapped, with no Graph
 * lookup first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.VideoViewActivity;

/**
 * Opens the player with the stored source URL of an uploaded video, not a freshly looked-up one.
 */
class UploadedVideoPlayClickListener implements View.OnClickListener {
    final UploadedVideosAdapter adapter;
    final UploadedVideoItem video;

    UploadedVideoPlayClickListener(UploadedVideosAdapter uploadedVideosAdapter, UploadedVideoItem uploadedVideoItem) {
        this.adapter = uploadedVideosAdapter;
        this.video = uploadedVideoItem;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MainActivity.getContext(), VideoViewActivity.class);
        // The player reads its address from the "url" extra.
        intent.putExtra("url", this.video.sourceUrl);
        // The intent is built with MainActivity's context but started from the adapter's fragment,
        // with a new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.fragment.startActivity(intent);
    }
}
