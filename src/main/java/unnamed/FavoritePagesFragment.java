/*
 * Shows saved bookmarks in a list and lets the user open or delete them. A tap opens the bookmark
 * through MainActivity.runWithAd with an OpenBookmarkRunnable. A long press asks for confirmation
 * and passes the removal to BookmarkDeleteListener, which edits the adapter built here. Each
 * onCreateView builds a new BookmarkAdapter, so stored bookmarks are read again whenever the view
 * is recreated.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

public class FavoritePagesFragment
        extends Fragment
        implements View.OnLongClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    public static FavoritePagesFragment newInstance() {
        return new FavoritePagesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favorite, null);

        ListView listView = (ListView) root.findViewById(R.id.fragment_like_pages_lv_pages);

        BookmarkAdapter adapter = new BookmarkAdapter(this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        listView.setOnItemLongClickListener(this);

        // This check runs once, when the view is built; later removals through the adapter do not
        // toggle these views.
        if (adapter.getCount() == 0) {
            root.findViewById(R.id.fragment_favorite_tv_empty).setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Bookmark bookmark = (Bookmark) parent.getItemAtPosition(position);
        // Opening is deferred through MainActivity.runWithAd, and OpenBookmarkRunnable swaps the
        // fragment.
        MainActivity.runWithAd(new OpenBookmarkRunnable(this, bookmark));
    }

    @Override
    public void onResume() {
        super.onResume();
        Application.get().trackScreen("/favoritepages", "Favorite Page");
    }

    @Override
    public boolean onLongClick(View v) { return true; }


    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        final Bookmark bookmark = (Bookmark)parent.getItemAtPosition(position);

        // The "no" button has no listener, so choosing it only closes the dialog.
        new AlertDialog.Builder(MainActivity.getContext()).setMessage(
                "Do you want remove this bookmark?"
        ).setPositiveButton(android.R.string.yes, new BookmarkDeleteListener(this, parent, bookmark)).setNegativeButton(android.R.string.no, null).create().show();

        // Returning true consumes the long press, so the list does not also fire onItemClick for
        // it.
        return true;
    }
}
