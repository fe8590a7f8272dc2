/*
 * Both callbacks return false, so Glide still puts the image into the target or handles the
 * failure itself; this listener only changes the visibility of the view it was given.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides an uploaded-video row's loading indicator once its thumbnail is ready. On failure the
 * indicator stays visible.
 */
class UploadedVideoThumbnailListener implements RequestListener<String, GlideDrawable> {
    final UploadedVideosAdapter adapter;
    /**
     * The view that is hidden once the thumbnail is ready.
     */
    final View view;

    UploadedVideoThumbnailListener(UploadedVideosAdapter uploadedVideosAdapter, View view) {
        this.adapter = uploadedVideosAdapter;
        this.view = view;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.view.setVisibility(View.GONE);
        // Returning false lets Glide go on and set the drawable on the target.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Nothing is hidden here, and false leaves error handling to Glide.
        return false;
    }
}
