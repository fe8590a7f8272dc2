/*
 * A touch handler for the video view. A press toggles the player controls, a release reports a
 * click, and every event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fb.socialdownloader.VideoViewActivity;

public class VideoTouchListener implements View.OnTouchListener {
    final VideoViewActivity activity;

    public VideoTouchListener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            VideoViewActivity.toggleControls(this.activity);
            // Consuming the press is what lets the release arrive here.
            return true;
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        } else {
            // Calling performClick on release lets click listeners and accessibility services see
            // the tap even though every touch is consumed.
            view.performClick();
            return true;
        }
    }
}
