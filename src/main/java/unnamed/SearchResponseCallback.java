/*
 * Completes a page search request. On success it hands the reply to SearchFragment and caches it
 * under the query text, so the same query is later answered without a request.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;

import org.json.JSONObject;

class SearchResponseCallback implements GraphRequest.Callback {
	final SearchFragment fragment;
	final String query;

	SearchResponseCallback(SearchFragment fragment, String query) {
		this.fragment = fragment;
		this.query = query;
	}

	@Override
	public void onCompleted(GraphResponse response) {
		if (response != null) {
			if (response.getError() == null) {
				JSONObject json = response.getJSONObject();
				SearchFragment.applyResults(fragment, json);
				// The reply is cached only after showResults has run on it.
				Application.putCache(query, json);
				return;
			}
			// Printing the trace is the only error handling; the flow then applies an empty
			// object.
			response.getError().getException().printStackTrace();
		}
		// An error or a null response shows an empty result, which hides the loader.
		SearchFragment.applyResults(fragment, new JSONObject());
	}
}
