package unnamed;

import android.view.View;

/**
 * Hides a thumbnail's loading view once the image is ready. When the load fails, the view stays
 * visible.
 */
class HideViewListener implements ImageLoadListener<String, ImageResource> {
    final View view;
    final VideoListAdapter adapter;

    HideViewListener(VideoListAdapter videoListAdapter, View targetView){
        adapter = videoListAdapter;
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
