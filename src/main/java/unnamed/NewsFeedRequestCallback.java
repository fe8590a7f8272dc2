/*
 * Receives the Graph API feed response for the news feed fragment and fills the list from it. It
 * then caches the feed together with the current time, which onCreateView compares against to
 * decide whether to reuse it.
 */
package unnamed;

import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;

import org.json.JSONException;
import org.json.JSONObject;

class NewsFeedRequestCallback implements GraphRequest.Callback
{
	final NewsFeedFragment fragment;
	final View view;
	final FeedAdapter adapter;
	
	NewsFeedRequestCallback(final NewsFeedFragment fragment, final View view, final FeedAdapter adapter)
	{
		this.fragment = fragment;
		this.view = view;
		this.adapter = adapter;
	}
	
	@Override
	public void onCompleted(GraphResponse response) 
	{
		if (response != null)
		{
			// The body is parsed only when response.getError() is null. Otherwise an empty result
			// is shown in place of the progress view.
			if (response.getError() == null)
			{
				try
				{
					final JSONObject feed = response.getJSONObject();
					
					fragment.populate(view, adapter, feed);
					
					// The fetch time is written into the feed object after populate has read it;
					// onCreateView later reads it to judge the cache's age.
					feed.put("time", System.currentTimeMillis());
					Application.putCache("/me/feed", feed);
				}
				catch (JSONException jsonException) {}
			}
			else
			{
				response.getError().getException().printStackTrace();
				fragment.populate(view, adapter, new JSONObject());
			}
		}
	}
}
