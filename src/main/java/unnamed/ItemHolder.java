package unnamed;

/**
 * Holds a name and path alongside the LikePagesFragment it belongs to.
 */
class ItemHolder {
	final LikePagesFragment fragment;
	String name;
	String path;


	ItemHolder(LikePagesFragment fragment) {
		this.fragment = fragment;
	}
}
