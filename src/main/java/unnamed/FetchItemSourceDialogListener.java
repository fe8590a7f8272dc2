/*
 * Responds to a dialog button by asking the Graph API for one video's source URL. It reads the
 * item from the parent click listener and hands the asynchronous reply to ItemSourceCallback.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

class FetchItemSourceDialogListener implements DialogInterface.OnClickListener {
	final ItemDownloadClickListener parent;

	FetchItemSourceDialogListener(ItemDownloadClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The second part of the item id is the video object id
		String[] idParts = parent.item.id.split("_");
		// An id with no underscore splits into one part, so no request is sent; "123_456" requests
		// "/456".
		if (idParts != null && idParts.length > 1) {
			String id = idParts[1];
			Bundle params = new Bundle();
			// Only the source field is requested, which is all the callback reads.
			params.putString("fields", "source");
			new GraphRequest(AccessToken.getCurrentAccessToken(), String.format("/%s", id), params, HttpMethod.GET, new ItemSourceCallback(this)).executeAsync();
		}
	}
}
