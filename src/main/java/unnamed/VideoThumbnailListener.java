package unnamed;

import android.view.View;

/**
 * Hides a row's loading indicator once its thumbnail is ready. On failure the indicator stays
 * visible.
 */
class VideoThumbnailListener implements ImageLoadListener<String, ImageResource> {
    final TaggedVideosAdapter adapter;
    final View view;

    VideoThumbnailListener(TaggedVideosAdapter taggedVideosAdapter, View view) {
        this.adapter = taggedVideosAdapter;
        this.view = view;
    }

    @Override
    public boolean onResourceReady(ImageResource imageResource, String str, ImageTarget imageTarget, boolean z, boolean z2) {
        this.view.setVisibility(8);
        return false;
    }

    @Override
    public boolean onLoadFailed(Exception exc, String str, ImageTarget imageTarget, boolean z) {
        return false;
    }
}
