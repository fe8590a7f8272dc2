/*
 * Receives the Graph reply with a feed video's source field. When the field is present, it posts
 * SourceDownloadRunnable with the URL to the main thread.
 */
package unnamed;

import android.os.Build;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.MainActivity;

import org.json.JSONObject;

class SourceResponseCallback implements GraphRequest.Callback {
	final FetchSourceDialogListener parent;

	SourceResponseCallback(FetchSourceDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public void onCompleted(GraphResponse response) {
		if (response != null) {
			JSONObject json = response.getJSONObject();
			// A null response, a null body or an absent source ends the flow with no feedback.
			if (json != null && !json.isNull("source")) {
				String src = json.optString("source");
				// On platforms below Ice Cream Sandwich, every "https" in the URL is replaced with
				// "http".
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					src = src.replace("https", "http");
				}
				MainActivity.runOnMainThread(new SourceDownloadRunnable(this, src));
			}
		}
	}
}
