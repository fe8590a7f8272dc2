/*
 * Plain holder for one liked page's id, picture URL, name and like count.
 */
package unnamed;

class PageInfo {
    final LikePagesFragment2 fragment;

    PageInfo(LikePagesFragment2 fragment){
        this.fragment = fragment;
    }

    public String pageId;
    public String pictureUrl;
    public String pageName;
    public int likeCount;
}
