package unnamed;

import android.view.View;

/**
 * Hides the given view when an image is delivered; on failure it leaves the view unchanged.
 */
class ViewHidingImageListener implements atl<String, aqm> {
	final HeaderedListAdapter adaptee;
	final View view;


	ViewHidingImageListener(HeaderedListAdapter adaptee, View view) {
		this.adaptee = adaptee;
		this.view = view;
	}


	@Override
	public boolean a(Exception exception, String url, auj target, boolean firstResource) {
		return false;
	}


	@Override
	public boolean a(aqm resource, String url, auj target, boolean firstResource, boolean update) {
		view.setVisibility(View.GONE);
		return false;
	}
}
