/*
 * A dialog button handler that closes the video player activity. The button index is ignored, so
 * it acts the same on any button it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.fb.socialdownloader.VideoViewActivity;

public class VideoFinishListener implements DialogInterface.OnClickListener {
    final VideoViewActivity activity;

    public VideoFinishListener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // finish ends the activity and returns to whatever was below it.
        this.activity.finish();
    }
}
