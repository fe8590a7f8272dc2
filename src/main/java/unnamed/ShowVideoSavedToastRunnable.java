/*
 * Posted by CopyVideoFileRunnable once the video is in the VDFSM folder, including when it was
 * there already. It shows a long toast built from the video_downloaded format string, then
 * refreshes the "myvideos" fragment if one is found.
 */
package unnamed;

import android.app.Fragment;
import android.widget.Toast;

import com.fb.socialdownloader.R;

class ShowVideoSavedToastRunnable implements Runnable {
    final CopyVideoFileRunnable task;

    ShowVideoSavedToastRunnable(CopyVideoFileRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The file's own name, which is also the saved copy's name.
        String filename = task.uri.getLastPathSegment();
        Toast.makeText(task.activity, String.format(task.activity.getString(R.string.video_downloaded), filename), Toast.LENGTH_LONG).show();
        //Refresh tab
        Fragment tab = task.activity.getFragmentManager().findFragmentByTag("myvideos");
        // Null when the my-videos page is not in the fragment manager; then only the toast is
        // shown.
        if (tab != null) {
            MyVideosFragment frag = (MyVideosFragment) tab;
            frag.refresh();
        }

    }
}
