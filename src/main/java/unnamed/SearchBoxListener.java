package unnamed;

import android.view.View;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

class SearchBoxListener implements dzg {
	final LikePagesFragment2 adaptee;
	final PageListAdapter adapter;


	SearchBoxListener(LikePagesFragment2 adaptee, PageListAdapter adapter) {
		this.adaptee = adaptee;
		this.adapter = adapter;
	}


	@Override
	public void a() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
		adaptee.searchBox.a(MainActivity.getCurrentActivity());
	}


	@Override
	public void b() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.INVISIBLE);
	}


	// Filters the pages by the search text and remembers a new search together with a cached thumbnail.
	@Override
	public void b(String text) {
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

				air.a(MainActivity.getCurrentActivity()).a(((PageInfo) filteredItems.get(0)).pictureUrl).
						a(new CacheBitmapListener(this, cacheFile)).
						c(64, 64);

				adaptee.recentSearches.add(pair);
			}
		}
	}


	@Override
	public void a(dzi searchSuggestion) {
		// Choosing a suggestion runs the same search with its string.
		b(searchSuggestion.a);
	}


	@Override
	public void a(String s) {

	}


	@Override
	public void c() {

	}


	@Override
	public void d() {
		MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
		adaptee.searchBox.a(MainActivity.getCurrentActivity());
	}
}
