/*
 * Glide listener for a liked page's picture in PageListAdapter that hides the row's loading view
 * once the image is ready. Both callbacks return false so Glide still sets the image; on failure
 * the loading view stays visible.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadHideListener implements RequestListener<String, GlideDrawable> {
    final PageListAdapter adapter;
    final View view;

    ImageLoadHideListener(PageListAdapter listAdapter, View targetView){
        adapter = listAdapter;
        view = targetView;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        view.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }
}
