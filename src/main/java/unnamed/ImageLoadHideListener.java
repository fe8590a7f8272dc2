package unnamed;

import android.view.View;

/**
 * Hides a page row's loading view once its picture is ready. When the load fails, the view stays
 * visible.
 */
class ImageLoadHideListener implements ImageLoadListener<String, ImageResource> {
    final PageListAdapter adapter;
    final View view;

    ImageLoadHideListener(PageListAdapter listAdapter, View targetView){
        adapter = listAdapter;
        view = targetView;
    }

    @Override
    public boolean onResourceReady(ImageResource resource, String model, ImageTarget target, boolean isFromMemoryCache, boolean isFirstResource) {
        view.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(Exception e, String model, ImageTarget target, boolean isFirstResource) {
        return false;
    }
}
