/*
 * Searches pages by name and lists them. SearchEditorActionListener clears results and calls
 * search, which sends a Graph search or reuses the app cache keyed by the query text.
 * SearchResponseCallback or the cache hit then calls showResults, which fills results with
 * PageEntry objects for SearchResultsAdapter. Tapping a row runs ReplaceFragmentTask for that page
 * through MainActivity.runWithAd. The instance is retained, so results survive a configuration
 * change while the view is rebuilt.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchFragment extends Fragment implements AdapterView.OnItemClickListener {
	/**
	 * Replaced on each onCreateView and each search, so it serves the current list.
	 */
	SearchResultsAdapter adapter;
	/**
	 * False until the first onResume; later resumes refresh the list.
	 */
	private boolean resumed;
	Vector results = new Vector();

	/**
	 * The static bridges give other classes in this package a way to reach the private search and
	 * showResults.
	 */
	static void runSearch(SearchFragment fragment, String query) {
		fragment.search(query);
	}

	static void applyResults(SearchFragment fragment, JSONObject json) {
		fragment.showResults(json);
	}

	@Override
	public void onResume() {
		super.onResume();
		Application.get().trackScreen("/searchvideo", "Search Video");
		// On later resumes, the retained results are redrawn and the list is shown again.
		if (this.resumed) {
			View view = getView();
			if (view != null) {
				ListView lv = (ListView) view.findViewById(R.id.content_list);
				adapter.notifyDataSetInvalidated();
				lv.setVisibility(View.VISIBLE);
			}
		}
		this.resumed = true;
	}

	public static SearchFragment newInstance() {
		return new SearchFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Retaining the instance keeps results and resumed across configuration changes.
		setRetainInstance(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.search_fragment, null);
		ListView lv = (ListView) view.findViewById(R.id.content_list);
		lv.setOnItemClickListener(this);
		adapter = new SearchResultsAdapter(this);
		lv.setAdapter(adapter);
		final EditText searchbox = (EditText) view.findViewById(R.id.search_input);
		((ImageView) view.findViewById(R.id.search_clear)).setOnClickListener(new ClearSearchClickListener(this, searchbox));
		searchbox.setOnEditorActionListener(new SearchEditorActionListener(this, searchbox, view));
		lv.invalidate();
		return view;
	}

	private void showResults(JSONObject json) {
		View view = getView();
		// With no view, the reply is dropped entirely, the loader included.
		if (view != null) {
			View loader = view.findViewById(R.id.search_loader);
			ListView lv = (ListView) view.findViewById(R.id.content_list);
			// Parsing only fills an empty results vector. A reply without "data" changes nothing
			// except hiding the loader.
			if (results.size() == 0 && !json.isNull("data")) {
				JSONArray array = json.optJSONArray("data");
				int datalen = array.length();
				if (datalen > 0) {
					for (int i = 0; i < datalen; i++) {
						JSONObject pageobj = array.optJSONObject(i);
						PageEntry page = new PageEntry(this);
						page.pageId = pageobj.optString("id");
						// The picture URL is nested as picture.data.url; if any level is missing,
						// pictureUrl stays unset.
						if (!pageobj.isNull("picture")) {
							JSONObject picture = pageobj.optJSONObject("picture");
							if (!picture.isNull("data")) {
								JSONObject data = picture.optJSONObject("data");
								if (!data.isNull("url")) {
									page.pictureUrl = data.optString("url");
								}
							}
						}
						page.name = pageobj.optString("name");
						results.add(page);
						lv.setVisibility(View.VISIBLE);
					}
				} else {
					// An empty data array shows the no-results text and hides the list.
					view.findViewById(R.id.search_empty_txt).setVisibility(View.VISIBLE);
					lv.setVisibility(View.GONE);
				}
			}
			adapter.notifyDataSetInvalidated();
			// The loader hides whether the data came from the cache, the network or an error's
			// empty object.
			loader.setVisibility(View.GONE);
		}
	}

	private void search(String query) {
		View view = getView();
		if (view != null) {
			ListView lv = (ListView) view.findViewById(R.id.content_list);
			lv.setOnItemClickListener(this);
			// A fresh adapter is bound for each search so the list reads the current results.
			adapter = new SearchResultsAdapter(this);
			lv.setAdapter(adapter);
			Bundle params = new Bundle();
			params.putString("fields", "picture,name");
			params.putString("type", "page");
			// Requests up to 100 pages with picture and name, the fields showResults reads.
			params.putString("limit", "100");
			params.putString("q", query);
			// Every submitted query is tracked, even when the cache answers it.
			Application.get().trackEvent(new AnalyticsEvent().addParam(1, "search", query));
			// The cache key is the raw query text, the same key SearchResponseCallback stores
			// under.
			JSONObject cachedSearch = Application.getFromCache(query);
			if (cachedSearch != null) {
				showResults(cachedSearch);
			} else {
				new GraphRequest(AccessToken.getCurrentAccessToken(), "/search", params, HttpMethod.GET, new SearchResponseCallback(this, query)).executeAsync();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes results directly, so results must match the rows the adapter shows.
		MainActivity.runWithAd(new ReplaceFragmentTask(this, (PageEntry) results.get(position)));
	}
}
