/*
 * A Glide listener for one tagged video's thumbnail. It holds the row's loading view so that view
 * can be hidden once the thumbnail is ready.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class VideoThumbnailListener implements RequestListener<String, GlideDrawable> {
    final TaggedVideosAdapter adapter;
    final View view;

    VideoThumbnailListener(TaggedVideosAdapter taggedVideosAdapter, View view) {
        this.adapter = taggedVideosAdapter;
        this.view = view;
    }

    @Override
    public boolean onResourceReady(GlideDrawable imageResource, String model, Target<GlideDrawable> imageTarget, boolean isFromMemoryCache, boolean isFirstResource) {
        // The row's loading view is hidden once the thumbnail is ready.
        this.view.setVisibility(View.GONE);
        // Returning false lets Glide set the image on its target itself.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> imageTarget, boolean isFirstResource) {
        // On failure the loading view stays visible, and Glide keeps its own error handling.
        return false;
    }
}
