/*
 * Connects the search box to LikePagesFragment2. A search filters the fragment's pages, a
 * suggestion tap repeats the search with its title, and closing or dismissing the box shows the
 * background again and hides the box. A search that finds at least one page replaces filteredPages
 * and refreshes the adapter.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;
import com.quinny898.library.persistentsearch.SearchBox;
import com.quinny898.library.persistentsearch.SearchResult;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

class SearchBoxListener implements SearchBox.SearchListener {
	final LikePagesFragment2 fragment;
	final PageListAdapter adapter;


	SearchBoxListener(LikePagesFragment2 fragment, PageListAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}


	@Override
	public void onSearchClosed() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
		fragment.searchBox.hideCircularly(MainActivity.getCurrentActivity());
	}


	@Override
	public void onSearchOpened() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.INVISIBLE);
	}


	// Filters the pages by the search text and remembers a new search together with a cached thumbnail.
	@Override
	public void onSearch(String text) {
		// Matching is a lowercase substring test, so 'cat' matches 'Funny Cats'.
		text = text.toLowerCase();
		Vector filteredItems = new Vector();

		Iterator iterator = fragment.pages.iterator();

		while (iterator.hasNext()) {
			PageInfo page = (PageInfo) iterator.next();

			if (page.pageName.toLowerCase().contains(text)) {
				filteredItems.add(page);
			}
		}

		// With no matches nothing changes: the previous list stays and the search is not
		// remembered.
		if (filteredItems.size() > 0) {
			boolean containsSimilar = false;

			iterator = fragment.recentSearches.iterator();

			while (iterator.hasNext()) {
				RecentSearchEntry recentSearch = (RecentSearchEntry) iterator.next();

				if (recentSearch.name.toLowerCase().equals(text.toLowerCase())) {
					containsSimilar = true;
					break;
				}
			}

			fragment.filteredPages = filteredItems;
			adapter.notifyDataSetChanged();

			// A new search is stored once, with its icon path set right away. The first match's
			// picture is loaded at 64 by 64 and handed, with the cache file, to
			// CacheBitmapListener.
			if (!containsSimilar) {
				RecentSearchEntry recentSearch = new RecentSearchEntry(fragment);
				recentSearch.name = text;

				File cacheFile = new File(MainActivity.getCurrentActivity().getCacheDir(), recentSearch.name + ".jpg");
				recentSearch.iconPath = cacheFile.getAbsolutePath();

				Glide.with(MainActivity.getCurrentActivity()).load(((PageInfo) filteredItems.get(0)).pictureUrl).
						listener(new CacheBitmapListener(this, cacheFile)).
						into(64, 64);

				fragment.recentSearches.add(recentSearch);
			}
		}
	}


	@Override
	public void onResultClick(SearchResult searchSuggestion) {
		onSearch(searchSuggestion.title);
	}


	@Override
	public void onSearchTermChanged(String term) {

	}


	@Override
	public void onSearchCleared() {

	}


	@Override
	public void onSearchDismissed() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
		fragment.searchBox.hideCircularly(MainActivity.getCurrentActivity());
	}
}
