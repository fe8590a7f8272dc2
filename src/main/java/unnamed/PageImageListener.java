package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a row's loading indicator when its thumbnail is ready.
 */
class PageImageListener implements RequestListener<String, GlideDrawable> {
    final PageListAdapter2 adapter;
    final View view;

    PageImageListener(PageListAdapter2 pageListAdapter2, View view) {
        this.adapter = pageListAdapter2;
        this.view = view;
    }

    // Hides the thumbnail's progress indicator once the image is shown
    @Override
    public boolean onResourceReady(GlideDrawable imageResource, String str, Target<GlideDrawable> imageTarget, boolean z, boolean z2) {
        this.view.setVisibility(8);
        return false;
    }

    @Override
    public boolean onException(Exception exc, String str, Target<GlideDrawable> imageTarget, boolean z) {
        // On failure the loading indicator stays visible.
        return false;
    }
}
