package unnamed;

import android.view.View;

class HideOnLoadListener implements ImageLoadListener {
	final View view;
	final FeedAdapter owner;

	HideOnLoadListener(FeedAdapter owner, View view) {
		this.owner = owner;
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
