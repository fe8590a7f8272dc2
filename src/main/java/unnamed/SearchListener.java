/*
 * Searches the loaded likes when the user submits a term or taps a suggestion, and keeps recent
 * searches with thumbnails. onSearch shows pages whose lowercased name contains the lowercased
 * term by setting the fragment's filteredPages and refreshing the adapter. A new recent search is
 * recorded only when at least one page matched and the term is not already saved. Its icon is the
 * first match's picture, which ThumbnailSaveListener draws into a 64x64 JPEG in the cache
 * directory and LikePagesFragment.onClick later reads back as the suggestion icon.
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

/**
 * Search box callbacks for LikePagesFragment. onSearchClosed() and onSearchDismissed() show the
 * app bar and call searchBox.hideCircularly; onSearchOpened() hides the app bar.
 */
class SearchListener
        implements SearchBox.SearchListener
{
    final LikePagesFragment fragment;
    final HeaderedListAdapter adapter;

    SearchListener(LikePagesFragment fragment, HeaderedListAdapter adapter)
    {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSearchClosed()
    {
        MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
        this.fragment.searchBox.hideCircularly(MainActivity.getCurrentActivity());
    }

    @Override
    public void onSearchOpened()
    {
        MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSearchCleared()
    {
    }

    @Override
    public void onSearchDismissed()
    {
        MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
        this.fragment.searchBox.hideCircularly(MainActivity.getCurrentActivity());
    }

    @Override
    public void onSearchTermChanged(String term)
    {
    }

    @Override
    public void onSearch(String term)
    {
        // Both sides are lowercased, so "Cat" matches "Wildcat Fans".
        String searchTerm = term.toLowerCase();
        Vector searchResults = new Vector();
        Iterator iterator = this.fragment.pages.iterator();

        while (iterator.hasNext())
        {
            LikePage page = (LikePage)iterator.next();
            if (page.name.toLowerCase().contains(searchTerm))
            {
                searchResults.add(page);
            }
        }
        // With no match, the shown list and the recent searches are left unchanged.
        if (searchResults.size() > 0)
        {
            boolean searchExists = false;
            Iterator iterator2 = this.fragment.recentSearches.iterator();
            while (iterator2.hasNext())
            {
                RecentSearch recentSearch = (RecentSearch)iterator2.next();
                if (recentSearch.name.toLowerCase().equals(searchTerm.toLowerCase()))
                {
                    searchExists = true;
                    break;
                }
            }
            // A non-null filteredPages makes onItemClick index this list directly and makes
            // onScroll hide load more.
            this.fragment.filteredPages = searchResults;
            this.adapter.notifyDataSetChanged();

            if (!searchExists)
            {
                RecentSearch recentSearch = new RecentSearch(this.fragment);
                recentSearch.name = searchTerm;

                // iconPath is set now, but the file is written later by ThumbnailSaveListener once
                // Glide finishes loading.
                File cacheFile = new File(MainActivity.getCurrentActivity().getCacheDir(), recentSearch.name + ".jpg");
                recentSearch.iconPath = cacheFile.getAbsolutePath();


                ThumbnailSaveListener loadListener = new ThumbnailSaveListener(this, cacheFile);
                // into(64, 64) loads without a view target, so the listener is the only consumer
                // of the image.
                Glide.with(MainActivity.getCurrentActivity()).load(((LikePage)searchResults.get(0)).imageUrl).listener(loadListener).into(64, 64);

                // Appending keeps recentSearches in first-search order, which onDetach saves.
                this.fragment.recentSearches.add(recentSearch);
            }
        }
    }

    @Override
    public void onResultClick(SearchResult result)
    {
        // Tapping a suggestion runs the same search with its title.
        onSearch(result.title);
    }
}
