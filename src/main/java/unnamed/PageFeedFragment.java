/*
 * Shows the video posts of one page. onCreateView builds a VideoAdapter over the items vector,
 * then fills it from the app cache or from an async feed request whose PageFeedCallback calls
 * populateFeed. populateFeed turns the JSON into VideoItem objects and sets the visibility of the
 * list, the empty text and the loader. The items vector is the adapter's backing data, so it is
 * parsed into once and later calls only refresh the view.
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

public class PageFeedFragment extends Fragment {
	/**
	 * Set in onCreate from the arguments; used for the request path, the cache key and screen
	 * tracking.
	 */
	String pageId;
	/**
	 * Holds VideoItem objects that VideoAdapter reads; only populateFeed adds to it.
	 */
	Vector items = new Vector();

	public static PageFeedFragment newInstance(String pageId) {
		PageFeedFragment fragment = new PageFeedFragment();
		Bundle args = new Bundle();
		args.putString("pageId", pageId);
		fragment.setArguments(args);
		return fragment;
	}

	// The arguments outlive the fragment, so one the system makes again keeps its page.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageId = getArguments().getString("pageId");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Screen tracking carries the page id with each resume.
		Application.get().trackScreen(new AnalyticsEvent().addParam(1, "pageId", pageId), "/pagefeed", "Page Feed");
	}

	/**
	 * Expects a non-null json and the fragment's inflated root view, whose ids it looks up.
	 */
	final void populateFeed(VideoAdapter adapter, View view, JSONObject json) {
		ListView lv = (ListView) view.findViewById(R.id.content_list);
		View loader = view.findViewById(R.id.feed_loader);
		// Parsing runs only while items is empty, so repeated calls do not duplicate entries. A
		// reply without "data" skips straight to the empty-text branch.
		if (items.size() == 0 && !json.isNull("data")) {
			JSONArray array = json.optJSONArray("data");
			int length = array.length();
			if (length > 0) {
				for (int i = 0; i < length; i++) {
					JSONObject feedItem = array.optJSONObject(i);
					// Only posts of type "video" become items, so a non-empty data array can still
					// leave items empty.
					if (!feedItem.isNull("type") && "video".equals(feedItem.optString("type"))) {
						VideoItem item = new VideoItem(this);
						item.id = feedItem.optString("id");
						item.picture = feedItem.optString("picture");
						// Prefer the attachment image over the feed picture
						if (!feedItem.isNull("attachments")) {
							JSONObject attachments = feedItem.optJSONObject("attachments");
							if (!attachments.isNull("data")) {
								JSONArray data = attachments.optJSONArray("data");
								if (data.length() > 0) {
									JSONObject dataItem = data.optJSONObject(0);
									if (!dataItem.isNull("media")) {
										JSONObject media = dataItem.optJSONObject("media");
										if (!media.isNull("image")) {
											JSONObject image = media.optJSONObject("image");
											if (!image.isNull("src")) {
												item.picture = image.optString("src");
											}
										}
									}
								}
							}
						}
						item.source = feedItem.optString("source");
						// A missing or null description leaves the field null.
						if (!feedItem.isNull("description")) {
							item.description = feedItem.optString("description");
						}
						items.add(item);
					}
				}
			} else {
				// An empty data array hides the list at once; the empty text is shown below
				// because items is still empty.
				lv.setVisibility(View.GONE);
			}
		}
		// Invalidating makes the list rebuild from the adapter's current count.
		adapter.notifyDataSetInvalidated();
		if (items.size() > 0) {
			lv.setVisibility(View.VISIBLE);
		} else {
			TextView emptyTxt = (TextView) view.findViewById(R.id.feed_empty_text);
			// The empty text's own content is the format string, and "Pagefeed" fills its
			// placeholder.
			emptyTxt.setText(String.format(emptyTxt.getText().toString(), "Pagefeed"));
			view.findViewById(R.id.search_empty_txt).setVisibility(View.VISIBLE);
		}
		// The loader is hidden on every path, including errors, which pass an empty object.
		loader.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.video_feed_fragment, null);
		ListView lv = (ListView) view.findViewById(R.id.content_list);
		VideoAdapter adapter = new VideoAdapter(this);
		lv.setAdapter(adapter);
		Bundle params = new Bundle();
		// Asks for attachment media, type, source, picture and description, the fields
		// populateFeed reads, with up to 100 posts.
		params.putString("fields", "attachments{media},type,source,picture,description");
		params.putString("limit", "100");
		// The cache key is the request path, the same key PageFeedCallback stores under.
		JSONObject cachedFeed = Application.getFromCache(String.format("/%s/feed", pageId));
		if (cachedFeed != null) {
			populateFeed(adapter, view, cachedFeed);
		} else {
			new GraphRequest(AccessToken.getCurrentAccessToken(), String.format("/%s/feed", pageId), params, HttpMethod.GET, new PageFeedCallback(this, adapter, view)).executeAsync();
		}
		return view;
	}
}
