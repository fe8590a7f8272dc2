package unnamed;

/**
 * Holds a search name and icon path, tied to the fragment that created it.
 */
class RecentSearchEntry {
    final LikePagesFragment2 outer;

    RecentSearchEntry(LikePagesFragment2 fragment){
        outer = fragment;
    }

    String iconPath;
    String name;
}
