// Stand-in for the search result of the persistent search box library (com.quinny898
// persistentsearch), which is not served here. Written from how this project uses it: a title,
// which is the search text, and an optional icon shown beside it in the suggestion list.
package com.quinny898.library.persistentsearch;

import android.graphics.drawable.Drawable;

public class SearchResult {
    public String title;
    public Drawable icon;

    public SearchResult(final String title) {
        this(title, null);
    }

    public SearchResult(final String title, final Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
