package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

/**
 * Same as ColumnThumbnailTarget, but used for non-landscape binds. It hides the wheel after
 * the superclass handles the resource.
 */
class FixedSizeThumbnailTarget extends GlideDrawableImageViewTarget
{
	final MyVideosAdapter adapter;
	final VideoViewHolder holder;
	
	FixedSizeThumbnailTarget(final MyVideosAdapter adapter, final ImageView view, final VideoViewHolder holder)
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
