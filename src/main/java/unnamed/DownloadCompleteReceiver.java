/*
 * Handles a download broadcast. It finds the finished download by the id in the intent extras and
 * toasts its title. It logs the local URI of the first row of all DownloadManager entries. It then
 * refreshes the "myvideos" fragment if that fragment is attached. The DownloadManager comes from a
 * static getter on MainActivity.
 */
package unnamed;

import android.app.DownloadManager;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    private final MainActivity activity;

    public DownloadCompleteReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        activity.getPreferences(Context.MODE_PRIVATE);

        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                // DownloadManager ids are positive, so the default 0 means the extra was absent
                // and no lookup is made.
                if (downloadId > 0L) {

                    DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);

                    Cursor c = MainActivity.getDownloadManager().query(query);
                    // moveToFirst returns false when no row matches the id, and then no toast
                    // appears.
                    if (c.moveToFirst()) {
                        String filename = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                        Toast.makeText(activity, String.format(activity.getString(R.string.info_download_complete), filename), Toast.LENGTH_LONG).show();
                    }
                    c.close();
                }
            }
        }

        // This query has no filter, so it returns every download; the logged row is whichever
        // comes first, not necessarily the one just finished.
        DownloadManager.Query query = new DownloadManager.Query();
        Cursor c = MainActivity.getDownloadManager().query(query);
        if (c.moveToFirst()) {
            Log.e("E", "Save to: " + c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
        }
        c.close();

        Fragment frag = this.activity.getFragmentManager().findFragmentByTag("myvideos");
        // findFragmentByTag returns null when no fragment has that tag, so the refresh runs only
        // while the list is present.
        if (frag != null) {
            ((MyVideosFragment) frag).refresh();
        }
    }
}
