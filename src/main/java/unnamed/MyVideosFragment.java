/*
 * Shows downloaded videos in a staggered grid whose column count fits 120 dp cells to the screen
 * width. One static adapter is shared by all instances and replaced each time a fragment is
 * constructed, so the most recently built fragment owns it; other code reaches the list through
 * that static field. On a configuration change, the grid gets a new layout manager with a fresh
 * column count, and the landscape flag and column width that the adapter reads are updated.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.R;

import java.util.Collections;
import java.util.List;

public class MyVideosFragment extends Fragment 
{
	static MyVideosAdapter adapter;
	boolean useMyVideoActivity;
	float density;
	int columnWidth;
	boolean landscape;
	
	@Override
	public void onResume() 
	{
		super.onResume();
		
		Application.get().trackScreen("/myvideo", "myvideo");
	}
	
	public void setUseMyVideoActivity(final boolean use)
	{
		useMyVideoActivity = use;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.my_videos_fragment, null);

		RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.videoRecyclerView);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Screen width divided by the cell size in pixels, rounded to the nearest whole number.
		// For example, 1080 px at density 3.0 gives 1080 / 360 + 0.5 = 3.5, which truncates to 3
		// columns.
		int columnCount = (int) ((float) dm.widthPixels / (int) (120.f * dm.density) + 0.5f);
		
		rv.setHasFixedSize(true);

		StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
		sglm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
		
		rv.setLayoutManager(sglm);
		rv.setAdapter(adapter);
		
		density = dm.density;
		
		return rootView;
	}
	
	@Override
	public void onConfigurationChanged(final Configuration config)
	{
		super.onConfigurationChanged(config);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int columnCount = (int) ((float) dm.widthPixels / (int) (120.f * dm.density) + 0.5f);
		
		final View view = getView();
		
		if (view != null)
		{
			RecyclerView rv = (RecyclerView) view.findViewById(R.id.videoRecyclerView);
			
			StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
			sglm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
			
			rv.setLayoutManager(sglm);
			
			// landscape and columnWidth are set only here, so until the first configuration
			// change, binding uses the 120 dp portrait size.
			landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
			
			// Integer division of the width by the column count. For example, 1920 px over 5
			// columns gives 384 px squares.
			columnWidth = dm.widthPixels / columnCount;
			
			adapter.notifyDataSetChanged();
		}
	}
	
	public MyVideosFragment()
	{
		adapter = new MyVideosAdapter(this);
	}
	
	public static MyVideosFragment newInstance(final boolean useMyVideoActivity)
	{
		MyVideosFragment fragment = new MyVideosFragment();
		fragment.setUseMyVideoActivity(useMyVideoActivity);
		
		return fragment;
	}
	
	public void refresh()
	{
		// Rescans the folder, so a file saved since the page opened shows up.
		if (adapter != null) adapter.reload();
	}
	
	VideoViewHolder createHolder(final View view)
	{
		return new VideoViewHolder(this, view);
	}
	
	static void sortByDate(final List files)
	{
    	Collections.sort(files, new FileDateComparator());
	}
}
