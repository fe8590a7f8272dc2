/*
 * Holds one video post parsed from the feed; its fields are filled in after construction.
 */
package unnamed;

class FeedItem 
{
	public String id, pictureUrl, sourceUrl, description;
	final NewsFeedFragment fragment;
	
	FeedItem(final NewsFeedFragment fragment)
	{
		this.fragment = fragment;
	}
}
