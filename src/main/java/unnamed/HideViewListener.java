/*
 * Glide listener for a video thumbnail that hides the row's loading view once the image is ready.
 * Both callbacks return false so Glide still shows the image; on failure the loading view stays
 * visible.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class HideViewListener implements RequestListener<String, GlideDrawable> {
    final View view;
    final PageVideosAdapter adapter;

    HideViewListener(PageVideosAdapter videoListAdapter, View targetView){
        adapter = videoListAdapter;
        view = targetView;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // GONE, rather than INVISIBLE, so the loading view also gives up its layout space.
        view.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }
}
