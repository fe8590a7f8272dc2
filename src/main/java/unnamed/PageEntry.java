/*
 * Holds one search result page: its id, display name and picture URL.
 */
package unnamed;

class PageEntry {
    public String pageId;
    public String pictureUrl;
    public String name = null;
    final SearchFragment fragment;

    PageEntry(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
