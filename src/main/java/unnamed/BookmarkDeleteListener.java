package unnamed;

import android.content.DialogInterface;
import android.widget.AdapterView;

/**
 * Handles the dialog's positive button. It removes the captured bookmark through the list's
 * adapter, which also rewrites the stored set.
 */
class BookmarkDeleteListener implements android.content.DialogInterface.OnClickListener {
    final FavoritePagesFragment fragment;
    final AdapterView adapterView;
    final Bookmark bookmark;

    BookmarkDeleteListener(FavoritePagesFragment s1, AdapterView s2, Bookmark s3)
    {
        fragment = s1;
        adapterView = s2;
        bookmark = s3;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        ((BookmarkAdapter)adapterView.getAdapter()).removeBookmark(this.bookmark);
    }
}
