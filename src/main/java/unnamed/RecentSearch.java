/*
 * Holds one recent search's name and icon path for its LikePagesFragment.
 */
package unnamed;

class RecentSearch {
	final LikePagesFragment adaptee;
	String name;
	String iconPath;


	RecentSearch(LikePagesFragment adaptee) {
		this.adaptee = adaptee;
	}
}
