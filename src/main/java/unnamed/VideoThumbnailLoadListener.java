package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Hides the holder's progress wheel once the thumbnail has been applied. It is used for landscape
 * binds.
 */
class VideoThumbnailLoadListener extends auc
{
	final VideoListAdapter2 adapter;
	final VideoViewHolder holder;
	
	VideoThumbnailLoadListener(final VideoListAdapter2 adapter, final ImageView view, final VideoViewHolder holder)
	{
		super(view);
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void a(final aqm resource, final atr animation)
	{
		// The superclass handles the resource before the wheel is hidden.
		super.a(resource, animation);
		holder.progressWheel.setVisibility(View.GONE);
	}
}
