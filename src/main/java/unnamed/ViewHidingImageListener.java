/*
 * Hides a view once Glide has an image ready; it is used to remove a row's spinner. Both callbacks
 * return false, so Glide keeps its default handling: the image is set on the target, and on
 * failure the spinner stays shown.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ViewHidingImageListener implements RequestListener<String, GlideDrawable> {
	final HeaderedListAdapter adapter;
	final View view;


	ViewHidingImageListener(HeaderedListAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}


	@Override
	public boolean onException(Exception exception, String url, Target<GlideDrawable> target, boolean firstResource) {
		return false;
	}


	@Override
	public boolean onResourceReady(GlideDrawable resource, String url, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
		view.setVisibility(View.GONE);
		return false;
	}
}
