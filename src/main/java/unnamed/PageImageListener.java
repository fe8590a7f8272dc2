package unnamed;

import android.view.View;

/**
 * Hides a row's loading indicator when its thumbnail is ready.
 */
class PageImageListener implements ImageLoadListener<String, ImageResource> {
    final PageListAdapter2 adapter;
    final View view;

    PageImageListener(PageListAdapter2 pageListAdapter2, View view) {
        this.adapter = pageListAdapter2;
        this.view = view;
    }

    // Hides the thumbnail's progress indicator once the image is shown
    @Override
    public boolean onResourceReady(ImageResource imageResource, String str, ImageTarget imageTarget, boolean z, boolean z2) {
        this.view.setVisibility(8);
        return false;
    }

    @Override
    public boolean onLoadFailed(Exception exc, String str, ImageTarget imageTarget, boolean z) {
        // On failure the loading indicator stays visible.
        return false;
    }
}
