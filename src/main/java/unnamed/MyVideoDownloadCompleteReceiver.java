/*
 * Handles a download-finished broadcast. It looks up the download's ID in the system download
 * manager and toasts its title through a format string. Then it asks the "myvideos" fragment, if
 * one is attached, to rescan its folder.
 */
package unnamed;

import android.app.DownloadManager;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import com.fb.socialdownloader.MyVideoActivity;
import com.fb.socialdownloader.R;

public class MyVideoDownloadCompleteReceiver extends BroadcastReceiver
{
	final MyVideoActivity activity;
	
	public MyVideoDownloadCompleteReceiver(final MyVideoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
    public void onReceive(final Context context, final Intent intent) 
	{
        activity.getPreferences(Context.MODE_PRIVATE);

        if (intent != null) 
        {
            final Bundle extras = intent.getExtras();
            if (extras != null) 
            {
                final long id = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                // The ID defaults to 0 when the extra is missing, so the query runs only for a
                // positive ID.
                if (id > 0) 
                {
                    final DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
                    Cursor c = MyVideoActivity.getDownloadManager().query(query);

                    // moveToFirst is false when the manager has no row for this ID; no toast is
                    // shown then, but the cursor is still closed.
                    if (c.moveToFirst()) 
                    {
                        String title = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                        Toast.makeText(activity, String.format(activity.getString(R.string.download_complete), title), Toast.LENGTH_LONG).show();
                    }
                    c.close();
                }
            }
        }
        
        // The rescan runs on every broadcast, even when no usable ID came with it.
        final Fragment fragment = activity.getFragmentManager().findFragmentByTag("myvideos");
        if (fragment != null) ((MyVideosFragment) fragment).refresh();
	}
}
