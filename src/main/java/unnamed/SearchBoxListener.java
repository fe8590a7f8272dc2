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
	final LikePagesFragment2 adaptee;
	final PageListAdapter adapter;


	SearchBoxListener(LikePagesFragment2 adaptee, PageListAdapter adapter) {
		this.adaptee = adaptee;
		this.adapter = adapter;
	}


	@Override
	public void onSearchClosed() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
		adaptee.searchBox.hideCircularly(MainActivity.getCurrentActivity());
	}


	@Override
	public void onSearchOpened() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.INVISIBLE);
	}


	// Filters the pages by the search text and remembers a new search together with a cached thumbnail.
	@Override
	public void onSearch(String text) {
		// Matching is a case-insensitive substring test, so empty text matches every page.
		text = text.toLowerCase();
		Vector filteredItems = new Vector();

		Iterator foo = adaptee.pages.iterator();

		while (foo.hasNext()) {
			PageInfo pageDetails = (PageInfo) foo.next();

			if (pageDetails.pageName.toLowerCase().contains(text)) {
				filteredItems.add(pageDetails);
			}
		}

		// With no match nothing changes: the current list stays and the search is not remembered.
		if (filteredItems.size() > 0) {
			boolean containsSimilar = false;

			foo = adaptee.recentSearches.iterator();

			while (foo.hasNext()) {
				PageDetails pair = (PageDetails) foo.next();

				// A search already remembered, ignoring case, is not added again.
				if (pair.pageId.toLowerCase().equals(text.toLowerCase())) {
					containsSimilar = true;
					break;
				}
			}

			adaptee.filteredPages = filteredItems;
			adapter.notifyDataSetChanged();

			if (!containsSimilar) {
				PageDetails pair = new PageDetails(adaptee);
				pair.pageId = text;

				// The first match's picture is loaded at 64 by 64 into a cache file named after
				// the search text.
				File cacheFile = new File(MainActivity.getCurrentActivity().getCacheDir(), pair.pageId + ".jpg");
				pair.pageName = cacheFile.getAbsolutePath();

				Glide.with(MainActivity.getCurrentActivity()).load(((PageInfo) filteredItems.get(0)).pictureUrl).
						listener(new CacheBitmapListener(this, cacheFile)).
						into(64, 64);

				adaptee.recentSearches.add(pair);
			}
		}
	}


	@Override
	public void onResultClick(SearchResult searchSuggestion) {
		// Choosing a suggestion runs the same search with its string.
		onSearch(searchSuggestion.title);
	}


	@Override
	public void onSearchTermChanged(String s) {

	}


	@Override
	public void onSearchCleared() {

	}


	@Override
	public void onSearchDismissed() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
		adaptee.searchBox.hideCircularly(MainActivity.getCurrentActivity());
	}
}
