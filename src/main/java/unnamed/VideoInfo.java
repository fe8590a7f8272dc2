/*
 * Plain holder for one page video's id, thumbnail URL, source URL, description and title, filled
 * by showVideos.
 */
package unnamed;

class VideoInfo {
    final PageVideosFragment fragment;

    VideoInfo(PageVideosFragment fragment){
        this.fragment = fragment;
    }

    public String id;
    public String pictureUrl;
    public String sourceUrl;
    public String description;
    public String title;
}
