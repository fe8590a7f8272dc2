package unnamed;

/**
 * Holds a page's name and id, tied to the fragment that created it.
 */
class PageDetails {
    final LikePagesFragment2 fragment;

    PageDetails(LikePagesFragment2 fragment){
        this.fragment = fragment;
    }

    String pageName;
    String pageId;
}
