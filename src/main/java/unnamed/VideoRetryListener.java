/*
 * A dialog button handler that moves the activity's player back to position 0. The button index is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.fb.socialdownloader.VideoViewActivity;

public class VideoRetryListener implements DialogInterface.OnClickListener {
    final VideoViewActivity activity;

    public VideoRetryListener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only the position changes; nothing here restarts or pauses playback.
        VideoViewActivity.getPlayer(this.activity).seekTo(0L);
    }
}
