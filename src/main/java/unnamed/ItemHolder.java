package unnamed;

/**
 * Holds a name and path alongside the LikePagesFragment it belongs to.
 */
class ItemHolder {
	final LikePagesFragment adaptee;
	String name;
	String path;


	ItemHolder(LikePagesFragment adaptee) {
		this.adaptee = adaptee;
	}
}
