/*
 * Shows the options dialog for the holder's file. The item order here fixes the which indexes that
 * VideoOptionsClickListener handles, so the two must change together.
 */
package unnamed;

import android.app.AlertDialog;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.MyVideoActivity;

class VideoOptionsRunnable implements Runnable
{
	final VideoViewHolder holder;
	
	VideoOptionsRunnable(final VideoViewHolder holder)
	{
		this.holder = holder;
	}
	
	@Override
	public void run()
	{
		new AlertDialog.Builder(holder.fragment.useMyVideoActivity ? MyVideoActivity.getInstance() : MainActivity.getContext())
		       .setItems(new CharSequence[] { "View", "View with other player", "Share", "Delete" }, new VideoOptionsClickListener(this))
		       .create().show();
	}

}
