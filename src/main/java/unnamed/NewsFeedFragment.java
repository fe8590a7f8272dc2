/*
 * Shows video posts from the signed-in user's Graph API feed in a list. onCreateView reuses a
 * cached feed younger than one minute. Otherwise it drops the cache and sends an asynchronous
 * request, and the request's callback calls populate. populate turns the JSON into FeedItem
 * objects, then switches between the list, the empty text and the progress views.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.R;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsFeedFragment extends Fragment 
{
	/**
	 * Parsed feed items, read by the adapter. Items are added only while this vector is empty, so
	 * a second populate call adds no duplicates.
	 */
	Vector items = new Vector();
	
	@Override
	public void onResume() 
	{
		super.onResume();
		
		Application.get().trackScreen("/newsfeed", "News Feed");
	}
	
	public static NewsFeedFragment newInstance()
	{
		return new NewsFeedFragment();
	}
	
	final void populate(final View view, final FeedAdapter adapter, final JSONObject feed)
	{
		final View progressView = view.findViewById(R.id.progressLayout);
		final ListView listView = (ListView) view.findViewById(R.id.listView);
		
		// A missing or null "data" key leaves items empty, which leads to the empty message below.
		if ((items.size() == 0) && !feed.isNull("data"))
		{
			final JSONArray data = feed.optJSONArray("data");
			final int count = data.length();
			
			if (count > 0)
			{
				for (int i = 0; i < count; i++)
				{
					final JSONObject item = data.optJSONObject(i);
					
					// Only posts whose type is "video" become rows; all others are skipped.
					if (!item.isNull("type") && "video".equals(item.optString("type")))
					{
						final FeedItem feedItem = new FeedItem(this);
						feedItem.id = item.optString("id");
						// The post's picture is the default thumbnail. It is replaced by
						// attachments.data[0].media.image.src only when every level of that path
						// is present and not null.
						feedItem.pictureUrl = item.optString("picture");
						
						if (!item.isNull("attachments"))
						{
							final JSONObject attachments = item.optJSONObject("attachments");
							
							if (!attachments.isNull("data"))
							{
								final JSONArray attachmentList = attachments.optJSONArray("data");
								
								if (attachmentList.length() > 0)
								{
									final JSONObject firstAttachment = attachmentList.optJSONObject(0);
									
									if (!firstAttachment.isNull("media"))
									{
										final JSONObject media = firstAttachment.optJSONObject("media");
										
										if (!media.isNull("image"))
										{
											final JSONObject image = media.optJSONObject("image");
											if (!image.isNull("src")) feedItem.pictureUrl = image.optString("src");
										}
									}
								}
							}
						}
						
						feedItem.sourceUrl = item.optString("source");
						
						// When the post has no description, the field stays null.
						if (!item.isNull("description")) feedItem.description = item.optString("description");
						
						items.add(feedItem);
					}
				}
			}
			else
			{
				listView.setVisibility(View.GONE);
			}
		}
		
		// Invalidating makes the list query the adapter again, even when parsing added nothing.
		adapter.notifyDataSetInvalidated();
		
		if (items.size() > 0)
			listView.setVisibility(View.VISIBLE);
		else		
		{
			final TextView empty = (TextView) view.findViewById(R.id.empty);
			// The existing empty text is used as a format string, with "Newsfeed" filled in.
			empty.setText(String.format(empty.getText().toString(), "Newsfeed"));
			view.findViewById(R.id.contentFrame).setVisibility(View.VISIBLE);
		}
		
		progressView.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.newsfeed_fragment, null);
		final ListView listView = (ListView) view.findViewById(R.id.listView);
		final FeedAdapter adapter = new FeedAdapter(this);
		listView.setAdapter(adapter);
		
		final Bundle params = new Bundle();
		params.putString("fields", "attachments{media},type,source,picture,description");
		params.putString("limit", "100");
		
		final JSONObject cachedFeed = Application.getFromCache("/me/feed");
		
		if (cachedFeed != null)
		{
			// The cache stores the fetch time under "time", and a feed fetched less than 60000 ms
			// ago is shown without a request. For example, a feed 30 s old is reused, while one 90
			// s old is removed and fetched again. A missing time reads as 0 and always counts as
			// stale.
			final long lastUpdate = cachedFeed.optLong("time");
			final long interval = System.currentTimeMillis() - lastUpdate;
			
			if (interval < 60000)
			{
				populate(view, adapter, cachedFeed);
				return view;
			}
			else
				Application.removeCache("/me/feed");
		}
		
		// Make the graph request for the user's feed.
		new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/feed", params, HttpMethod.GET, new NewsFeedRequestCallback(this, view, adapter)).executeAsync();
		
		return view;
	}
}
