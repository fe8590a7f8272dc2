/*
 * Receives a next-batch Graph response for LikePagesFragment2. A null response is logged and
 * dropped, and an error response has its exception printed. A good one goes to onNextPageLoaded
 * with the list's adapter, is then cached under /me/likes, and becomes the fragment's
 * pagingResponse, so the next load continues after it.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.R;

import org.json.JSONObject;

class LikePagesResponseHandler implements GraphRequest.Callback {
	final LikePagesFragment2 fragment;
	final View view;


	LikePagesResponseHandler(LikePagesFragment2 fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}


	@Override
	public void onCompleted(GraphResponse response) {
		if (response == null) {
			Log.e("E", "Response null");
			return;
		}

		// Treated as success when response.getError() is null; otherwise the error is only printed.
		if (response.getError() == null) {
			Log.e("E", "Response");
			JSONObject responseData = response.getJSONObject();
			ListView listView = (ListView) view.findViewById(R.id.list);
			fragment.onNextPageLoaded((PageListAdapter) listView.getAdapter(), view, responseData);
			Application.putCache("/me/likes", response);
			fragment.pagingResponse = response;
		} else {
			Log.e("E", "is error");
			response.getError().getException().printStackTrace();
		}
	}
}
