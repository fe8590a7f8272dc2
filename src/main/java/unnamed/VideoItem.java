/*
 * Plain holder for one feed video's id, thumbnail, source URL and description, filled by
 * populateFeed.
 */
package unnamed;

class VideoItem {
	public String description;
	public String id;
	public String picture;
	public String source;
	final PageFeedFragment fragment;

	VideoItem(PageFeedFragment fragment) {
		this.fragment = fragment;
	}
}
