/*
 * Plain holder for one saved page's id, name and image URL.
 */
package unnamed;

class Bookmark {
    public String imageUrl;
    public String name;
    public String pageId;
    final FavoritePagesFragment fragment;

    Bookmark(FavoritePagesFragment fragment)
    {
        this.fragment = fragment;
    }
}
