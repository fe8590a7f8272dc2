/*
 * Shows the user's liked pages from the Graph API, ordered by like count, with letter filtering,
 * text search and manual loading of further batches. The first batch comes from the app cache or
 * an async request and goes into onFirstPageLoaded. Later batches are paged from pagingResponse on
 * a load-more tap and reach onNextPageLoaded through LikePagesResponseHandler, which also records
 * header positions. filteredPages switches between all pages and a subset. Recent searches are
 * read from preferences in onCreateView and written back in onDetach.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;
import com.quinny898.library.persistentsearch.SearchBox;
import com.quinny898.library.persistentsearch.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LikePagesFragment2 extends Fragment implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
	/**
	 * Belongs to the activity layout and is looked up in onCreateView; it must be set before
	 * onFirstPageLoaded adds searchable words to it.
	 */
	SearchBox searchBox;
	/**
	 * Every loaded PageInfo; each batch is sorted by likes on its own and appended after the
	 * earlier ones.
	 */
	Vector pages = new Vector();
	/**
	 * List positions of header rows, each counting the headers before it; empty until the first
	 * extra batch arrives, then starting at 0.
	 */
	Vector headerPositions = new Vector();
	/**
	 * Null means the full list is shown; otherwise the list shows exactly this vector, with no
	 * header rows.
	 */
	Vector filteredPages;
	/**
	 * Distinct tokens from all page names, kept in the set's sorted order.
	 */
	private TreeSet words = new TreeSet();
	/**
	 * Each entry keeps the search text in name and a thumbnail file path in iconPath.
	 */
	LinkedList recentSearches = new LinkedList();
	/**
	 * Response the next batch is paged from; each successful next-page response replaces it.
	 */
	GraphResponse pagingResponse;


	@Override
	public void onClick(View v) {
		View view = getView();

		if (view != null) {
			int viewId = v.getId();

			if (viewId == R.id.openSettings) {
				View config = view.findViewById(R.id.configurations);
				if (config.getVisibility() == View.VISIBLE) {
					config.setVisibility(View.GONE);
				} else {
					config.setVisibility(View.VISIBLE);
				}
			} else if (viewId == R.id.searchButton) {
				if (searchBox.getVisibility() == View.VISIBLE) {

					// An open box is closed: the background is shown again, the box hides with its
					// animation and the keyboard is dismissed.
					MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
					searchBox.hideCircularly(MainActivity.getCurrentActivity());
					((InputMethodManager) MainActivity.getCurrentActivity().
							getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
				} else {
					// Otherwise the suggestions are rebuilt from recentSearches, in stored order,
					// before the box is revealed.
					searchBox.clearResults();
					Iterator iterator = recentSearches.iterator();
					ArrayList searchSuggestions = new ArrayList(recentSearches.size());

					while (iterator.hasNext()) {
						RecentSearchEntry recentSearch = (RecentSearchEntry) iterator.next();
						SearchResult searchSuggestion;
						// If building the suggestion with its icon throws, the catch falls back to
						// a text-only suggestion.
						try {
							searchSuggestion = new SearchResult(recentSearch.name, Drawable.createFromPath(recentSearch.iconPath));
						} catch (Exception e) {
							searchSuggestion = new SearchResult(recentSearch.name);
						}

						searchSuggestions.add(searchSuggestion);
					}

					searchBox.setInitialResults(searchSuggestions);


					searchBox.revealFromMenuItem(R.id.searchButton, MainActivity.getCurrentActivity());
				}
			} else if(viewId == R.id.like_fragment_load_more) {
				// A visible progress wrapper means a request is already running, so repeated taps
				// send no second request. pagingResponse must be set here; onScroll only shows
				// this button while it is.
				if (view.findViewById(R.id.progress_wrapper).getVisibility() != View.VISIBLE) {
					GraphRequest req = pagingResponse.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT);
					// The handler passes the batch to onNextPageLoaded and then stores the
					// response as the new pagingResponse.
					req.setCallback(new LikePagesResponseHandler(this, view));
					req.executeAsync();

					view.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);
				}
			}
		}
	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}


	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		View mainView = getView();

		if(mainView != null) {
			// The button appears once the last row is visible and a next page exists, for example
			// first row 90 plus 10 visible reaching 100 total rows. It is hidden while filtered or
			// without a response, and otherwise stays shown until onNextPageLoaded hides it.
			if (filteredPages == null) {
				if (pagingResponse != null) {
					if (pagingResponse.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT) != null) {
						if (firstVisibleItem + visibleItemCount >= totalItemCount) {
							mainView.findViewById(R.id.like_fragment_load_more).setVisibility(View.VISIBLE);
						}
					}
				} else {
					mainView.findViewById(R.id.like_fragment_load_more).setVisibility(View.GONE);
				}
			} else {
				mainView.findViewById(R.id.like_fragment_load_more).setVisibility(View.GONE);
			}
		}
	}


	public static LikePagesFragment2 newInstance() {
		return new LikePagesFragment2();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_like_pages_2, null);

		ListView listView = (ListView)view.findViewById(R.id.list);
		listView.setOnItemClickListener(this);

		PageListAdapter adapter = new PageListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);

		view.findViewById(R.id.searchButton).setOnClickListener(this);
		view.findViewById(R.id.openSettings).setOnClickListener(this);
		view.findViewById(R.id.like_fragment_load_more).setOnClickListener(this);

		// Recent searches are stored under like_search as a JSON array of objects with name and
		// icon. A malformed value stops reading at that point but keeps the entries already read.
		SharedPreferences prefs =MainActivity.getCurrentActivity().getPreferences(Context.MODE_PRIVATE);
		JSONArray searchesArray;
		try {
			searchesArray = new JSONArray(prefs.getString("like_search", "[]"));

			for (int i = 0; i < searchesArray.length(); i++) {
				JSONObject jsonObject = searchesArray.getJSONObject(i);

				RecentSearchEntry recentSearch = new RecentSearchEntry(this);
				recentSearch.name = jsonObject.optString("name");
				recentSearch.iconPath = jsonObject.optString("icon");
				recentSearches.addLast(recentSearch);
			}

		} catch (JSONException e) {
			//skip
		}

		// The search box is part of the activity, not this fragment's view, and must be found
		// before onFirstPageLoaded adds words to it.
		searchBox = (SearchBox)MainActivity.getCurrentActivity().findViewById(R.id.search_box);
		searchBox.setSearchListener(new SearchBoxListener(this, adapter));

		Bundle params = new Bundle();
		// Each batch asks for up to 100 likes with their picture, name and like summary.
		params.putString("fields", "picture.type(normal),name,likes.limit(1).summary(true)");
		params.putString("type", "normal");
		params.putString("limit", "100");

		// A cached response is used synchronously and becomes the paging point; the same cache key
		// also receives each next-page response in LikePagesResponseHandler.
		GraphResponse response = Application.getFromCacheGraph("/me/likes");
		if (response != null) {
			onFirstPageLoaded(adapter, view, response.getJSONObject());
			pagingResponse = response;
		} else {
			GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
					"/me/likes", params, HttpMethod.GET, new LikesResponseCallback(this, adapter, view));
			request.executeAsync();
		}

		return view;
	}


	@Override
	public void onResume() {
		super.onResume();
		Application.get().trackScreen("/likepages", "Like Pages");
	}


	/**
	 * Fills the list with the first batch of liked pages, unless pages were already loaded, then shows the list
	 * and the letter sidebar.
	 */
	final void onFirstPageLoaded(PageListAdapter adapter, View view, JSONObject response) {
		ListView listView = (ListView)view.findViewById(R.id.list);
		View progress = view.findViewById(R.id.listProgress);

		// When pages already has entries the response is ignored, so a repeat call adds no
		// duplicates; the view setup below still runs.
		if (pages.size() == 0 && !response.isNull("data")) {
			JSONArray data = response.optJSONArray("data");
			int amount = data.length();

			for (int i = 0; i < amount; ++i) {
				JSONObject jsonObject = data.optJSONObject(i);

				PageInfo page = new PageInfo(this);
				page.pageId = jsonObject.optString("id");

				if (!jsonObject.isNull("picture")) {
					JSONObject picture = jsonObject.optJSONObject("picture");

					if (!picture.isNull("data")) {
						JSONObject picData = picture.optJSONObject("data");

						if (!picData.isNull("url")) {
							page.pictureUrl = picData.optString("url");
						}
					}
				}

				if (!jsonObject.isNull("likes")) {
					page.likeCount = jsonObject.optInt("likes");
				}

				page.pageName = jsonObject.optString("name");
				// Names are split on single spaces; each token goes into words, which drops
				// duplicates, and into the search box as a suggestion.
				String[] tokenizedName = page.pageName.split(" ");

				if (tokenizedName.length > 0) {
					for (int j = 0; j < tokenizedName.length; ++j) {
						words.add(tokenizedName[j]);
						searchBox.addSearchable(new SearchResult(tokenizedName[j]));
					}
				}

				pages.add(page);
			}

			sortByLikes(pages);
		}

		adapter.notifyDataSetInvalidated();
		listView.setVisibility(View.VISIBLE);
		progress.setVisibility(View.GONE);
		view.findViewById(R.id.pageSideBar).setVisibility(View.VISIBLE);

		// Every child of the letters layout gets this one listener, which casts the tapped view to
		// TextView, so each child must be a TextView.
		View.OnClickListener letterListener = new LetterClickListener2(this);
		LinearLayout sideBar = (LinearLayout) view.findViewById(R.id.letters);
		int childCount = sideBar.getChildCount();

		for(int i = 0; i < childCount; ++i) {
			sideBar.getChildAt(i).setOnClickListener(letterListener);
		}
	}


	/**
	 * Appends a further batch of liked pages, sorted by likes, and records the list position where the batch
	 * starts so a header can be shown there.
	 */
	final void onNextPageLoaded(PageListAdapter adapter, View view, JSONObject response) {
		// The new batch starts at this page index; its header row follows the earlier pages and
		// their header rows.
		int startOfInsertion = pages.size();
		Vector pending = new Vector();

		if (!response.isNull("data")) {
			JSONArray array = response.optJSONArray("data");
			int amount = array.length();

			for (int j = 0; j < amount; ++j) {
				JSONObject jsonObject = array.optJSONObject(j);

				PageInfo page = new PageInfo(this);
				page.pageId = jsonObject.optString("id");

				if (!jsonObject.isNull("picture")) {
					JSONObject picture = jsonObject.optJSONObject("picture");

					if (!picture.isNull("data")) {
						JSONObject picData = picture.optJSONObject("data");

						if (!picData.isNull("url")) {
							page.pictureUrl = picData.optString("url");
						}
					}
				}

				if (!jsonObject.isNull("likes")) {
					page.likeCount = jsonObject.optInt("likes");
				}

				page.pageName = jsonObject.optString("name");
				String[] tokenizedName = page.pageName.split(" ");

				if (tokenizedName.length > 0) {
					for (int k = 0; k < tokenizedName.length; ++k) {
						words.add(tokenizedName[k]);
						searchBox.addSearchable(new SearchResult(tokenizedName[k]));
					}
				}

				pending.add(page);
			}

			// Only the new batch is sorted, so earlier pages keep their places and each batch is
			// ordered by likes separately.
			sortByLikes(pending);
			pages.addAll(pending);
		}

		// The first extra batch also adds a header at 0 for the first batch.
		if (headerPositions.size() == 0) {
			headerPositions.add(0);
		}

		// Example: after a first batch of 100 pages this becomes 0 and 101: header at 0, pages at
		// 1 to 100, header at 101; a third batch after 100 more pages gets its header at 202.
		headerPositions.add(startOfInsertion + headerPositions.size());
		adapter.notifyDataSetChanged();
		// Hiding the progress wrapper lets the load-more tap in onClick send a request again.
		view.findViewById(R.id.like_fragment_load_more).setVisibility(View.GONE);
		view.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
	}


	/**
	 * Method that sets on the "filteredPages" data structure every page that starts with the character supplied
	 * if the characters passed is an exclamation mark, it will set it to null to show the unfiltered
	 *
	 * @param symbolExpected contains the first character that should be included on the results
	 */
	void filterByLetter(char symbolExpected) {
		View view = getView();

		if (view != null) {
			// '!' clears the filter; '#' keeps names starting with a non-letter; any other
			// character keeps names whose lowercased first character equals it.
			filteredPages = new Vector();

			if (symbolExpected == '!') {
				filteredPages = null;
			} else {
				if (symbolExpected == '#') {
					Iterator it = pages.iterator();

					while (it.hasNext()) {
						PageInfo page = (PageInfo) it.next();

						if (!Character.isLetter(page.pageName.charAt(0))) {
							filteredPages.add(page);
						}
					}
				} else {
					Iterator it = pages.iterator();

					while (it.hasNext()) {
						PageInfo page = (PageInfo) it.next();
						char letter = page.pageName.charAt(0);
						letter = Character.toLowerCase(letter);

						if (letter == symbolExpected) {
							filteredPages.add(page);
						}
					}
				}
			}

			if (symbolExpected != '!') {
				// Sorting uses case-sensitive String.compareTo, so 'Art' comes before 'apple'
				// because 'A' has a lower code than 'a'.
				Collections.sort(filteredPages, new PageInfoNameComparator(this));
			}

			ListView listView = (ListView)view.findViewById(R.id.list);
			((PageListAdapter) listView.getAdapter()).notifyDataSetChanged();
		}
	}


	/**
	 * Sorts a list of pages in descending order given the number of likes that they have
	 *
	 * @param pages list of pages to sort
	 */
	private static void sortByLikes(List pages) {
		// Collections.sort is stable, so pages with equal likes keep their loaded order.
		Collections.sort(pages, new PageInfoLikesComparator());
	}


	@Override
	public void onDetach() {
		super.onDetach();

		// Rewrites the whole recent-search list, entries added by SearchBoxListener included.
		// putOpt leaves out a null name or icon, and commit writes synchronously.
		SharedPreferences prefs = MainActivity.getCurrentActivity().getPreferences(Context.MODE_PRIVATE);
		JSONArray searchesArray = new JSONArray();

		for (RecentSearchEntry recentSearch : (LinkedList<RecentSearchEntry>) recentSearches) {
			try {
				JSONObject jsonSearch = new JSONObject();
				jsonSearch.putOpt("name", recentSearch.name);
				jsonSearch.putOpt("icon", recentSearch.iconPath);
				searchesArray.put(jsonSearch);
			} catch (JSONException e) {
				//skip
			}

		}

		prefs.edit().putString("like_search", searchesArray.toString()).commit();
	}


	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Header rows exist only in the unfiltered list, and taps on them are ignored.
		if (filteredPages == null) {
			Iterator it = headerPositions.iterator();

			while(it.hasNext()) {
				if(((Integer)it.next()).equals(position)) {
					return;
				}
			}
		}

		// Counts the headers before the position; with headers 0 and 101, position 150 maps to
		// pages index 148. The offset is only used when unfiltered.
		int offset = 0;
		for (Integer headerPosition : (Vector<Integer>)headerPositions) {
			offset = position > headerPosition ? offset + 1 : offset;
		}

		PageInfo page;
		if (filteredPages != null) {
			page = (PageInfo)filteredPages.get(position);
		} else {
			page = (PageInfo)pages.get(position - offset);
		}

		// The runnable is handed to MainActivity.runWithAd instead of being run here.
		MainActivity.runWithAd(new ShowLikePagesRunnable(this, page));
	}
}
