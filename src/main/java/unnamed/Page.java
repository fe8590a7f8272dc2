/*
 * Plain holder for one fixed page: its id, display name and icon URL.
 */
package unnamed;

class Page {
	public String id;
	public String name;
	public String iconUrl;


	public Page(String id, String name, String iconUrl) {
		this.id = id;
		this.name = name;
		this.iconUrl = iconUrl;
	}
}
