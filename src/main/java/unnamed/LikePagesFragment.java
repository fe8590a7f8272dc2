/*
 * Lists the user's liked pages from the Graph API "/me/likes" edge, with paging, letter filtering,
 * text search and recent searches. onCreateView wires the views, restores recent searches and then
 * either binds a cached response at once or starts an async request that FirstLikesCallback
 * answers; both paths go through bindInitialLikes. Each load-more response reaches
 * NextLikesCallback and then appendLikes, which adds a sorted batch and a section start. The full
 * list is shown while filteredPages is null; otherwise the letter or search results are shown, and
 * onItemClick and onScroll switch behaviour on that same field.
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

public class LikePagesFragment extends Fragment implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener
{
    /**
     * Every loaded page: the first batch is sorted by likes, and each later batch is sorted by
     * likes on its own and appended after it.
     */
    Vector pages = new Vector();
    /**
     * Null while the full list is shown; otherwise it holds the rows on screen, set by
     * filterByLetter or SearchListener and indexed directly by list position.
     */
    Vector filteredPages;
    SearchBox searchBox;
    /**
     * Distinct words of every page name, gathered alongside the search suggestions.
     */
    private TreeSet words = new TreeSet();
    /**
     * List positions of section rows in the unfiltered list, empty until the first appendLikes.
     * After 100 initial pages and a 100-page append it holds [0, 101]: one row before each batch,
     * each row shifting later pages down by one.
     */
    Vector sectionStarts = new Vector();
    /**
     * Recent searches in insertion order, restored in onCreateView and saved in onDetach.
     */
    LinkedList recentSearches = new LinkedList();
    /**
     * Latest successful Graph response, whose next-page request drives load more; null until the
     * first page arrives.
     */
    GraphResponse currentResponse;

    @Override
    public void onClick(View v)
    {
        View root = getView();
        if (root != null)
        {
            int viewId = v.getId();
            // The letter-flag icon toggles the letter bar between visible and gone.
            if (viewId == R.id.fragment_like_pages_img_letter_flag)
            {
                View letterGroup = root.findViewById(R.id.fragment_like_pages_ll_letters);
                if (letterGroup.getVisibility() == View.VISIBLE)
                {
                    letterGroup.setVisibility(View.GONE);
                } else
                {
                    letterGroup.setVisibility(View.VISIBLE);
                }
            } else if (viewId == R.id.fragment_like_pages_imv_search_icon)
            {
                // Closing a visible search box shows the background view again, hides the box with
                // an animation and dismisses the keyboard.
                if (this.searchBox.getVisibility() == View.VISIBLE)
                {
                    MainActivity.getCurrentActivity().findViewById(R.id.search_background).setVisibility(View.VISIBLE);
                    this.searchBox.hideCircularly(MainActivity.getCurrentActivity());

                    InputMethodManager imm = (InputMethodManager) MainActivity.getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 0);
                } else
                {
                    // Otherwise the suggestions are rebuilt from recentSearches every time before
                    // the box opens.
                    this.searchBox.clearResults();
                    Iterator iter = recentSearches.iterator();
                    List<SearchResult> results = new ArrayList<>(this.recentSearches.size());
                    Drawable drawable;
                    while(iter.hasNext())
                    {
                        RecentSearch item = (RecentSearch) iter.next();

                        try
                        {
                            // If createFromPath throws, the entry falls back to a text-only
                            // suggestion.
                            drawable = Drawable.createFromPath(item.iconPath);
                            results.add(new SearchResult(item.name, drawable));
                        }
                        catch(Exception e)
                        {
                            results.add(new SearchResult(item.name));
                        }
                    }

                    this.searchBox.setInitialResults(results);
                    this.searchBox.revealFromMenuItem(R.id.fragment_like_pages_imv_search_icon, MainActivity.getCurrentActivity());
                }
            } else if ((viewId == R.id.fragment_like_pages_btn_load_more_button) && (root.findViewById(R.id.fragment_like_pages_pb_loadpages).getVisibility() != View.VISIBLE))
            {
                // This branch runs only while the paging spinner is hidden, so at most one
                // next-page request is in flight. It needs a non-null currentResponse with a next
                // page, and onScroll shows the button only in that case.
                GraphRequest nextRequest = this.currentResponse.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT);
                nextRequest.setCallback(new NextLikesCallback(this, root));
                nextRequest.executeAsync();

                // The spinner is shown after the request is queued, and appendLikes hides it
                // again.
                root.findViewById(R.id.fragment_like_pages_pb_loadpages).setVisibility(View.VISIBLE);
            }
        }
    }

    public static LikePagesFragment2 newInstance() {
        return new LikePagesFragment2();
    }

    @Override
    public void onResume() {
        super.onResume();

        Application.get().trackScreen("/likepages", "Like Pages");
    }

    /**
     * Fills pages from the first response and reveals the list. Parsing runs only while pages is
     * empty, so binding again, such as from the cache after the view is rebuilt, reuses the pages
     * already held. A response without "data" adds nothing, but the spinner is still swapped for
     * the list.
     */
    final void bindInitialLikes(HeaderedListAdapter adapter, View view, JSONObject response) {
        ListView listView = (ListView) view.findViewById(R.id.fragment_like_pages_lv_pages);
        View loadingView = view.findViewById(R.id.fragment_like_pages_pb_first_loadpages);
        if ((this.pages.size() == 0) && (!response.isNull("data"))) {
            JSONArray jsonArray = response.optJSONArray("data");
            int likesCount = jsonArray.length();
            for (int i = 0; i < likesCount; i++) {
                JSONObject likedPage = jsonArray.optJSONObject(i);

                LikePage item = new LikePage(this);
                item.pageId = likedPage.optString("id");
                // The nested picture.data.url is read only when each level is present; otherwise
                // imageUrl stays null.
                if (!likedPage.isNull("picture")) {
                    JSONObject pagePicture = likedPage.optJSONObject("picture");
                    if (!pagePicture.isNull("data")) {
                        pagePicture = pagePicture.optJSONObject("data");
                        if (!pagePicture.isNull("url")) {
                            item.imageUrl = pagePicture.optString("url");
                        }
                    }
                }
                // A missing like count leaves likes at 0, so such pages sort after every page with
                // likes.
                if (!likedPage.isNull("likes")) {
                    item.likes = likedPage.optInt("likes");
                }
                item.name = likedPage.optString("name");

                // Each space-separated word of the name becomes a search suggestion, so "Blue Sky
                // Cafe" adds three.
                String[] splitName = item.name.split(" ");
                if (splitName.length > 0) {
                    for(int j = 0; j < splitName.length; j++) {
                        this.words.add(splitName[j]);
                        this.searchBox.addSearchable(new SearchResult(splitName[j]));
                    }
                }

                this.pages.add(item);
            }
            LikePagesFragment.sortByLikes(this.pages);
        }
        adapter.notifyDataSetInvalidated();

        listView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

        view.findViewById(R.id.fragment_like_pages_ll_letter_scrollview).setVisibility(View.VISIBLE);

        // One shared listener serves every child of the letter bar, and each child's first
        // character chooses the filter.
        View.OnClickListener letterClickListener = new LetterClickListener(this);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.activity_facebook_downloader_ll_letters);
        int layoutChildCount = layout.getChildCount();
        for(int i = 0; i < layoutChildCount; i++) {
            layout.getChildAt(i).setOnClickListener(letterClickListener);
        }
    }

    /**
     * Adds one next-page batch, sorted by likes, after the existing pages and records where its
     * section row falls. Example: with 100 pages and no sections, sectionStarts becomes [0, 101];
     * a later append when pages holds 200 adds 202, because each earlier section row shifts
     * positions by one.
     */
    final void appendLikes(HeaderedListAdapter adapter, View root, JSONObject response) {
        int oldCount = this.pages.size();
        Vector newPages = new Vector();
        if (!response.isNull("data")) {
            JSONArray jsonArray = response.optJSONArray("data");
            int pagesCount = jsonArray.length();
            for (int i = 0; i < pagesCount; i++) {
                JSONObject likedPage = jsonArray.optJSONObject(i);

                LikePage item = new LikePage(this);
                item.pageId = likedPage.optString("id");
                if (!likedPage.isNull("picture")) {
                    JSONObject pagePicture = likedPage.optJSONObject("picture");
                    if (!pagePicture.isNull("data")) {
                        pagePicture = pagePicture.optJSONObject("data");
                        if (!pagePicture.isNull("url")) {
                            item.imageUrl = pagePicture.optString("url");
                        }
                    }
                }
                if (!likedPage.isNull("likes")) {
                    item.likes = likedPage.optInt("likes");
                }
                item.name = likedPage.optString("name");

                String[] splitName = item.name.split(" ");
                if (splitName.length > 0) {
                    for(int j = 0; j < splitName.length; j++) {
                        this.words.add(splitName[j]);
                        this.searchBox.addSearchable(new SearchResult(splitName[j]));
                    }
                }

                newPages.add(item);
            }
            // Sorting is done per batch, so pages loaded earlier never change order.
            LikePagesFragment.sortByLikes(newPages);

            this.pages.addAll(newPages);
        }
        // The first append also marks position 0 as a section row before the first batch.
        if(this.sectionStarts.size() == 0) {
            this.sectionStarts.add(0);
        }
        // A section start is added even when the response has no "data", which gives an empty
        // section.
        this.sectionStarts.add(oldCount + this.sectionStarts.size());
        adapter.notifyDataSetChanged();

        // Hiding the spinner re-enables load more; the button stays hidden until onScroll shows it
        // again.
        root.findViewById(R.id.fragment_like_pages_pb_loadpages).setVisibility(View.GONE);
        root.findViewById(R.id.fragment_like_pages_btn_load_more_button).setVisibility(View.GONE);
    }

    /**
     * Sets filteredPages for a letter-bar choice and refreshes the list. "!" clears the filter
     * back to the full list, "#" keeps names that do not start with a letter, and any other char
     * keeps names whose lowercased first character equals it. Results are sorted by name. Nothing
     * happens when the view is gone, and names must be non-empty because charAt(0) is read.
     */
    void filterByLetter(char c) {
        View root = getView();

        if (root != null) {
            this.filteredPages = new Vector();
            if(c == '!') {
                this.filteredPages = null;
            } else if(c == '#') {
                Iterator iterator = this.pages.iterator();
                while(iterator.hasNext()) {
                    LikePage page = (LikePage)iterator.next();
                    // Example: "7 Days" and "@home" both match "#".
                    if (!Character.isLetter(page.name.charAt(0))) {
                        this.filteredPages.add(page);
                    }
                }
            } else {
                Iterator iterator = this.pages.iterator();
                while(iterator.hasNext()) {
                    LikePage page = (LikePage)iterator.next();
                    if (Character.toLowerCase(page.name.charAt(0)) == c) {
                        this.filteredPages.add(page);
                    }
                }
            }

            // "!" leaves filteredPages null, so there is nothing to sort.
            if(c != '!') {
                Collections.sort(this.filteredPages, new NameComparator(this));
            }

            HeaderedListAdapter adapter = ((HeaderedListAdapter)((ListView)root.findViewById(R.id.fragment_like_pages_lv_pages)).getAdapter());
            adapter.notifyDataSetChanged();
        }
    }

    private static void sortByLikes(List list) {
        Collections.sort(list, new LikesComparator());
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Section start rows hold no page in the unfiltered list
        if (this.filteredPages == null) {
            Iterator iterator = this.sectionStarts.iterator();
            while(iterator.hasNext()) {
                int sectionStart = ((Integer)iterator.next()).intValue();
                if(sectionStart == position) {
                    return;
                }
            }
        }

        // Each section row above the tapped position shifts it by one. Example: with sectionStarts
        // [0, 101], position 103 skips 2 and opens pages[101], and position 50 skips 1 and opens
        // pages[49].
        int sectionsSkipped = 0;
        Iterator iterator2 = this.sectionStarts.iterator();
        while(iterator2.hasNext()) {
            if ( ((Integer)iterator2.next()).intValue() < position) {
                sectionsSkipped++;
            }
        }

        LikePage page;
        // Filtered lists have no section rows, so position indexes them directly and
        // sectionsSkipped is unused.
        if(this.filteredPages != null) {
            page = (LikePage)this.filteredPages.get(position);
        } else {
            page = (LikePage)this.pages.get(position - sectionsSkipped);
        }

        MainActivity.runWithAd(new OpenPageRunnable(this, page));
    }

    /**
     * Saves recentSearches as a JSON array of name and icon objects under "like_search" in the
     * activity's private preferences, the key that onCreateView reads back; putOpt leaves out a
     * null field.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        SharedPreferences preferences = MainActivity.getCurrentActivity().getPreferences(Context.MODE_PRIVATE);
        JSONArray jsonArray = new JSONArray();
        Iterator iterator = this.recentSearches.iterator();

        while(iterator.hasNext()) {
            RecentSearch item = (RecentSearch)iterator.next();

            try {
                JSONObject jsonItem = new JSONObject();
                jsonItem.putOpt("name", item.name);
                jsonItem.putOpt("icon", item.iconPath);
                jsonArray.put(jsonItem);
            } catch(JSONException e) {}
        }

        preferences.edit().putString("like_search", jsonArray.toString()).commit();
    }

    /**
     * Shows load more only in the unfiltered list, once the last row is on screen and
     * currentResponse has a next page; for example, first 10, visible 8 and total 18 reach the
     * end. A filtered list or a missing response hides the button, and any other case leaves its
     * visibility as it is.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View root = getView();
        if (root != null) {
            if (this.filteredPages == null) {
                if (this.currentResponse != null) {
                    GraphRequest nextRequest = this.currentResponse.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT);
                    if (nextRequest != null) {
                        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                            root.findViewById(R.id.fragment_like_pages_btn_load_more_button).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    root.findViewById(R.id.fragment_like_pages_btn_load_more_button).setVisibility(View.GONE);
                }
            } else {
                root.findViewById(R.id.fragment_like_pages_btn_load_more_button).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_like_pages, null);

        ListView listView = (ListView) root.findViewById(R.id.fragment_like_pages_lv_pages);
        listView.setOnItemClickListener(this);

        HeaderedListAdapter adapter = new HeaderedListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);

        root.findViewById(R.id.fragment_like_pages_imv_search_icon).setOnClickListener(this);
        root.findViewById(R.id.fragment_like_pages_img_letter_flag).setOnClickListener(this);
        root.findViewById(R.id.fragment_like_pages_btn_load_more_button).setOnClickListener(this);

        SharedPreferences preferences = MainActivity.getCurrentActivity().getPreferences(Context.MODE_PRIVATE);

        try {
            // Restores the recent searches saved by onDetach, defaulting to an empty array. A
            // malformed entry ends the loop, and the items read before it are kept.
            JSONArray jsonArray = new JSONArray(preferences.getString("like_search", "[]"));
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonItem = jsonArray.getJSONObject(i);

                RecentSearch item = new RecentSearch(this);
                item.name = jsonItem.optString("name");
                item.iconPath = jsonItem.optString("icon");

                this.recentSearches.addLast(item);
            }
        } catch(JSONException e) {}

        // searchBox belongs to the activity layout and must be set before bindInitialLikes, which
        // adds suggestions to it.
        this.searchBox = (SearchBox)MainActivity.getCurrentActivity().findViewById(R.id.search_box);
        this.searchBox.setSearchListener(new SearchListener(this, adapter));

        Bundle params = new Bundle();
        // Requests each page's normal-size picture, name and like summary, with up to 100 pages
        // per response.
        params.putString("fields", "picture.type(normal),name,likes.limit(1).summary(true)");
        params.putString("type", "normal");
        params.putString("limit", "100");

        // A cached response is bound at once and becomes currentResponse for paging; without one,
        // FirstLikesCallback binds the result when the request returns.
        GraphResponse cachedResponse = Application.getFromCacheGraph("/me/likes");
        if(cachedResponse != null) {
            bindInitialLikes(adapter, root, cachedResponse.getJSONObject());
            this.currentResponse = cachedResponse;
        } else {
            GraphRequest graphRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/likes", params, HttpMethod.GET, new FirstLikesCallback(this, adapter, root));
            graphRequest.executeAsync();
        }

        return root;
    }
}
