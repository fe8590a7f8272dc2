package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Same as VideoThumbnailLoadListener, but used for non-landscape binds. It hides the wheel after
 * the superclass handles the resource.
 */
class VideoThumbnailLoadListenerAlt extends auc
{
	final VideoListAdapter2 adapter;
	final VideoViewHolder holder;
	
	VideoThumbnailLoadListenerAlt(final VideoListAdapter2 adapter, final ImageView view, final VideoViewHolder holder)
	{
		super(view);
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void a(final aqm resource, final atr animation)
	{
		super.a(resource, animation);
		holder.progressWheel.setVisibility(View.GONE);
	}
}
