/*
 * Lists the files found directly in the VDFSM folder on external storage, newest first, as cards
 * in the fragment's recycler view. The fragment builds each holder. Binding sizes the thumbnail,
 * shows the progress wheel and starts a Glide load whose target hides the wheel once the image is
 * ready. reload() rebuilds the list and notifies the view, so it has to be called on the UI
 * thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.MyVideoActivity;
import com.fb.socialdownloader.R;

import java.io.File;
import java.util.Vector;

class MyVideosAdapter extends RecyclerView.Adapter<VideoViewHolder>
{
	final MyVideosFragment fragment;
	/**
	 * Raw vector of File objects shared by binding, counting and reload, and kept sorted by
	 * modification time, newest first.
	 */
	private Vector files = new Vector();

	@Override
	public VideoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) 
	{
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(final VideoViewHolder holder, final int position) 
	{
		bindHolder(holder, position);
	}

	public MyVideosAdapter(final MyVideosFragment fragment)
	{
		super();
		
		this.fragment = fragment;
				
		File download_dir = new File(Environment.getExternalStorageDirectory(), "VDFSM");
		// listFiles returns null when the folder is missing or unreadable, which leaves the list
		// empty.
		File[] downloads = download_dir.listFiles();
	
		if ((downloads != null)) 
		{
			for (File fileDownload : downloads) 
			{
				Log.e("E", fileDownload.toString());
				files.add(fileDownload);
			}
			
			MyVideosFragment.sortByDate(files);
		}
	}
	
	public VideoViewHolder createHolder(final ViewGroup parent, final int viewType)
	{
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_card, parent, false);
		return fragment.createHolder(v);
	}
	
	public void bindHolder(final VideoViewHolder holder, final int position)
	{
		File file = (File) files.get(position);
		holder.file = file;
		
		// In landscape, the thumbnail is a square whose side is the column width computed by the
		// fragment.
		if (fragment.landscape)
		{
			ViewGroup.LayoutParams lp = holder.thumbnail.getLayoutParams();
			lp.width = fragment.columnWidth;
			lp.height = fragment.columnWidth;
			holder.thumbnail.setLayoutParams(lp);
			
			// The wheel is shown before each load because a reused holder may have hidden it
			// earlier.
			holder.progressWheel.setVisibility(View.VISIBLE);
			Glide.with(fragment.useMyVideoActivity ? MyVideoActivity.getInstance() : MainActivity.getContext())
					.load(file).placeholder((Drawable) null).error((Drawable) null).into(new ColumnThumbnailTarget(this, holder.thumbnail, holder));
		}
		else
		{
			// In portrait the side is 120 dp converted to pixels. For example, density 3.0 gives
			// 360 px.
			int size = (int) (fragment.density * 120.f);
			ViewGroup.LayoutParams lp = holder.thumbnail.getLayoutParams();
			lp.width = size;
			lp.height = size;
			holder.thumbnail.setLayoutParams(lp);
			
			holder.progressWheel.setVisibility(View.VISIBLE);
			Glide.with(fragment.useMyVideoActivity ? MyVideoActivity.getInstance() : MainActivity.getContext())
					.load(file).placeholder((Drawable) null).error((Drawable) null).into(new FixedSizeThumbnailTarget(this, holder.thumbnail, holder));
		}
	}
		
	@Override
	public int getItemCount() 
	{
		return files.size();
	}
	
	public void reload()
	{
		// Clears, rescans and re-sorts, then calls notifyDataSetChanged() so the list matches the
		// folder again.
		files.clear();
		
		File download_dir = new File(Environment.getExternalStorageDirectory(), "VDFSM");
		File[] downloads = download_dir.listFiles();
	
		if ((downloads != null)) 
		{
			for (File fileDownload : downloads) 
			{
				files.add(fileDownload);
			}
			
			MyVideosFragment.sortByDate(files);
		}
		
		notifyDataSetChanged();
	}
}
