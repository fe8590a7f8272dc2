/*
 * Holds one video card's thumbnail, progress wheel and file, and handles taps on the whole card. A
 * tap wraps the options dialog in a runnable. Depending on the fragment's flag, that runnable goes
 * to MyVideoActivity.showAdOrRun or to MainActivity.runWithAd.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.MyVideoActivity;
import com.fb.socialdownloader.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
	public ImageView thumbnail;
	public ProgressWheel progressWheel;
	public File file;
	final MyVideosFragment fragment;

	public VideoViewHolder(final MyVideosFragment fragment, final View view) 
	{
		super(view);
		this.fragment = fragment;
		progressWheel = (ProgressWheel) view.findViewById(R.id.progressWheel);
		thumbnail = (ImageView) view.findViewById(R.id.thumbnailImage);
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(final View view)
	{
		// file stays null until the adapter binds this holder, so taps before that do nothing.
		if (file != null)
		{
			Runnable showOptions = new VideoOptionsRunnable(this);
			
			if (fragment.useMyVideoActivity) MyVideoActivity.showAdOrRun(showOptions); else MainActivity.runWithAd(showOptions); 
		}
	}
}
