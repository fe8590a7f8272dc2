/*
 * A Glide listener for one search-result thumbnail. It holds the row's loading view so that view
 * can be hidden once the picture arrives.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class PageImageListener implements RequestListener<String, GlideDrawable> {
    final SearchResultsAdapter adapter;
    final View view;

    PageImageListener(SearchResultsAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    // Hides the thumbnail's progress indicator once the image is shown
    @Override
    public boolean onResourceReady(GlideDrawable imageResource, String model, Target<GlideDrawable> imageTarget, boolean isFromMemoryCache, boolean isFirstResource) {
        this.view.setVisibility(View.GONE);
        // Returning false lets Glide go on and set the image on its target itself.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> imageTarget, boolean isFirstResource) {
        // On failure the loading view stays visible, and returning false leaves Glide's own error
        // handling in place.
        return false;
    }
}
