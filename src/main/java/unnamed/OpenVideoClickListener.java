/*
 * When a video's play card is tapped, this opens VideoViewActivity with the video's source URL as
 * the url extra. The intent is built with MainActivity's context and started through the adapter's
 * fragment with FLAG_ACTIVITY_NEW_TASK.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.VideoViewActivity;

class OpenVideoClickListener implements View.OnClickListener {
    final VideoInfo video;
    final PageVideosAdapter adapter;

    OpenVideoClickListener(PageVideosAdapter adapter, VideoInfo video){
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MainActivity.getContext(), VideoViewActivity.class);
        intent.putExtra("url", video.sourceUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.fragment.startActivity(intent);
    }
}
