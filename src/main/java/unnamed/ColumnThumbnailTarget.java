/*
 * Glide target for thumbnails bound in landscape column mode. The superclass puts the drawable
 * into the image view first; then the holder's progress wheel is hidden. The adapter makes that
 * wheel visible just before it starts the load.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

class ColumnThumbnailTarget extends GlideDrawableImageViewTarget
{
	final MyVideosAdapter adapter;
	final VideoViewHolder holder;
	
	ColumnThumbnailTarget(final MyVideosAdapter adapter, final ImageView view, final VideoViewHolder holder)
	{
		super(view);
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onResourceReady(final GlideDrawable resource, final GlideAnimation<? super GlideDrawable> animation)
	{
		super.onResourceReady(resource, animation);
		holder.progressWheel.setVisibility(View.GONE);
	}
}
