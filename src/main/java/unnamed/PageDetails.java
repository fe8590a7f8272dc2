package unnamed;

/**
 * Holds a page's name and id, tied to the fragment that created it.
 */
class PageDetails {
    final LikePagesFragment2 outer;

    PageDetails(LikePagesFragment2 fragment){
        outer = fragment;
    }

    String pageName;
    String pageId;
}
