/*
 * One liked page from the Graph API: id, name, picture URL and like count; likes stays 0 when
 * absent.
 */
package unnamed;

class LikePage
{
    public String imageUrl;
    public int likes;
    public String name;
    public String pageId;
    final LikePagesFragment fragment;

    LikePage(LikePagesFragment fragment)
    {
        this.fragment = fragment;
    }
}
