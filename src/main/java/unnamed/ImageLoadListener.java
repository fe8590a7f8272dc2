/*
 * Glide request listener that hides one view when an image load succeeds and leaves it shown on
 * failure; both paths return false, so Glide still handles the result itself.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener {
	final VideoAdapter adapter;
	final View view;

	ImageLoadListener(VideoAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public boolean onException(Exception e, Object model, Target imageTarget, boolean isFirstResource) {
		// The raw callbacks cast the model to String and the resource to GlideDrawable, so a load
		// keyed by anything other than a string would throw here.
		return onLoadFailed(e, (String) model, imageTarget, isFirstResource);
	}

	@Override
	public boolean onResourceReady(Object resource, Object model, Target imageTarget, boolean isFromCache, boolean isFirstResource) {
		return onResourceReady((GlideDrawable) resource, (String) model, imageTarget, isFromCache, isFirstResource);
	}

	public boolean onLoadFailed(Exception e, String url, Target imageTarget, boolean isFirstResource) {
		// Returning false leaves error handling to Glide, and the view stays visible.
		return false;
	}

	public boolean onResourceReady(GlideDrawable imageResource, String url, Target imageTarget, boolean isFromCache, boolean isFirstResource) {
		view.setVisibility(View.GONE);
		// False means the target still receives the image; this listener only hides the view.
		return false;
	}
}
