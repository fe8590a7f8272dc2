/*
 * Carries out the choice made in the four-item options dialog for one downloaded video. Indexes 0
 * to 3 are View, View with other player, Share and Delete. Activities are started from whichever
 * of the two activities the fragment was set to use.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.MyVideoActivity;
import com.fb.socialdownloader.VideoViewActivity;

class VideoOptionsClickListener implements DialogInterface.OnClickListener
{
	final VideoOptionsRunnable runnable;
	
	VideoOptionsClickListener(final VideoOptionsRunnable runnable)
	{
		this.runnable = runnable;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) 
	{
		// On Honeycomb or later, item 0 opens VideoViewActivity with the file URI in the "url"
		// extra. Below Honeycomb, item 0 takes the external player branch, the same as item 1.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (which == 0))
		{
			Intent intVideo = new Intent(runnable.holder.fragment.useMyVideoActivity ? MyVideoActivity.getInstance() : MainActivity.getContext(), VideoViewActivity.class);
			intVideo.putExtra("url", Uri.fromFile(runnable.holder.file).toString());
			intVideo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			if (runnable.holder.fragment.useMyVideoActivity)
				MyVideoActivity.getInstance().startActivity(intVideo);
			else
				MainActivity.getContext().startActivity(intVideo);
		}
		else if (((Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) && (which == 0)) || (which == 1))
		{
			// The chooser asks for a player each time. The MIME type is fixed to video/mp4
			// whatever the file holds.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(runnable.holder.file), "video/mp4");
			
			try 
			{
				if (runnable.holder.fragment.useMyVideoActivity)
					MyVideoActivity.getInstance().startActivity(Intent.createChooser(intent, "Choose a player"));
				else
					MainActivity.getContext().startActivity(Intent.createChooser(intent, "Choose a player"));
			} 
			catch (ActivityNotFoundException e) 
			{
				
			}
		}
		else if (which == 2)
		{
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("video/mp4");
			// The file is passed to the chosen app as a file URI stream.
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(runnable.holder.file));
			
			try 
			{
				if (runnable.holder.fragment.useMyVideoActivity)
					MyVideoActivity.getInstance().startActivity(Intent.createChooser(intent, "Share Video with App"));
				else
					MainActivity.getContext().startActivity(Intent.createChooser(intent, "Share Video with App"));
			} 
			catch (ActivityNotFoundException e) 
			{
				
			}
		}
		else if (which == 3)
		{
			// After the delete, the shared static adapter rescans the folder, so the row
			// disappears.
			runnable.holder.file.delete();
			MyVideosFragment.adapter.reload();
		}
	}
	
	

}
