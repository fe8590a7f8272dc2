/*
 * Posted to the UI thread by CopyContentUriRunnable after a successful copy. It shows a long toast
 * built from the video_downloaded format string, then refreshes the fragment tagged "myvideos" if
 * one is found.
 */
package unnamed;

import android.app.Fragment;
import android.widget.Toast;

import com.fb.socialdownloader.R;

class ShowContentSavedToastRunnable implements Runnable {
    final CopyContentUriRunnable task;

    ShowContentSavedToastRunnable(CopyContentUriRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The URI's last segment, without the ".mp4" that the copy added to the file name.
        String filename = task.uri.getLastPathSegment();
        Toast.makeText(task.activity, String.format(task.activity.getString(R.string.video_downloaded), filename), Toast.LENGTH_LONG).show();
        //Refresh tab
        Fragment tab = task.activity.getFragmentManager().findFragmentByTag("myvideos");
        // Null when the my-videos page is not in the fragment manager; then only the toast is
        // shown.
        if (tab != null) {
            // Both menu fragments put only MyVideosFragment under this tag, which the cast relies
            // on.
            MyVideosFragment frag = (MyVideosFragment) tab;
            frag.refresh();
        }

    }
}
