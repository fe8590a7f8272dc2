package unnamed;

import android.view.View;

class ImageLoadListener2 implements ImageLoadListener {
	final VideoAdapter adapter;
	final View view;

	ImageLoadListener2(VideoAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public boolean onLoadFailed(Exception e, Object model, ImageTarget imageTarget, boolean isFirstResource) {
		return onLoadFailed(e, (String) model, imageTarget, isFirstResource);
	}

	@Override
	public boolean onResourceReady(Object resource, Object model, ImageTarget imageTarget, boolean isFromCache, boolean isFirstResource) {
		return onResourceReady((ImageResource) resource, (String) model, imageTarget, isFromCache, isFirstResource);
	}

	public boolean onLoadFailed(Exception e, String url, ImageTarget imageTarget, boolean isFirstResource) {
		return false;
	}

	public boolean onResourceReady(ImageResource imageResource, String url, ImageTarget imageTarget, boolean isFromCache, boolean isFirstResource) {
		view.setVisibility(8);
		return false;
	}
}
