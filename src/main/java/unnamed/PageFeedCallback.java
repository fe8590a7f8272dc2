/*
 * Completes a page feed request. A good reply fills the fragment's list and is cached under
 * "/<pageId>/feed", the key onCreateView checks first.
 */
package unnamed;

import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;

import org.json.JSONObject;

class PageFeedCallback implements GraphRequest.Callback {
	final PageFeedFragment fragment;
	final VideoAdapter adapter;
	final View view;

	PageFeedCallback(PageFeedFragment fragment, VideoAdapter adapter, View view) {
		this.fragment = fragment;
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onCompleted(GraphResponse response) {
		if (response != null) {
			if (response.getError() == null) {
				JSONObject json = response.getJSONObject();
				this.fragment.populateFeed(adapter, view, json);
				// Once this reply is cached, the next view of the same page skips the network
				// request.
				Application.putCache(String.format("/%s/feed", fragment.pageId), json);
				return;
			}
			// The error is only printed; control then falls through to the empty-result path
			// below.
			response.getError().getException().printStackTrace();
		}
		// An error or a null response shows an empty result.
		this.fragment.populateFeed(adapter, view, new JSONObject());
	}
}
