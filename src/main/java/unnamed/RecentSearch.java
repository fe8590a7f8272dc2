package unnamed;

/**
 * One recent search of the LikePagesFragment search box: the search text and the path of its
 * cached icon.
 */
class RecentSearch {
	final LikePagesFragment fragment;
	String name;
	String iconPath;


	RecentSearch(LikePagesFragment fragment) {
		this.fragment = fragment;
	}
}
