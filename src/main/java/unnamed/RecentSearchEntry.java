package unnamed;

/**
 * One recent search of the LikePagesFragment2 search box: the search text and the path of its
 * cached icon.
 */
class RecentSearchEntry {
    final LikePagesFragment2 fragment;

    RecentSearchEntry(LikePagesFragment2 fragment){
        this.fragment = fragment;
    }

    String iconPath;
    String name;
}
