package unnamed;

import android.view.View;

import com.fb.socialdownloader.Application;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the feed response, fills the fragment, and caches the result with a timestamp.
 */
class NewsFeedRequestCallback implements awn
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
	public void a(awx response) 
	{
		if (response != null)
		{
			// The body is parsed only when response.a() is null. Otherwise the progress view stays
			// up.
			if (response.a() == null)
			{
				try
				{
					final JSONObject userResult = response.b();
					
					fragment.populate(view, adapter, userResult);
					
					// This goes on the same object that populate() read. The stamp is what
					// NewsFeedFragment compares against its one-minute limit.
					userResult.put("time", System.currentTimeMillis());
					Application.putCache("/me/feed", userResult);
				}
				catch (JSONException jsonException) {}
			}
			else
				response.a().e().printStackTrace();
		}
	}
}
