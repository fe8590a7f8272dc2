/*
 * Handles the positive button of the remove-bookmark dialog by taking the adapter from the
 * captured list view and removing the captured bookmark, which also rewrites the stored set.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.AdapterView;

class BookmarkDeleteListener implements DialogInterface.OnClickListener {
    final FavoritePagesFragment fragment;
    final AdapterView adapterView;
    final Bookmark bookmark;

    BookmarkDeleteListener(FavoritePagesFragment fragment, AdapterView adapterView, Bookmark bookmark)
    {
        this.fragment = fragment;
        this.adapterView = adapterView;
        this.bookmark = bookmark;
    }

    /**
     * The dialog and button index are ignored because the listener is attached only as the
     * positive button.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        ((BookmarkAdapter)adapterView.getAdapter()).removeBookmark(this.bookmark);
    }
}
