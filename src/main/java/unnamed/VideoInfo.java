package unnamed;

/**
 * One video row: id, thumbnail, source URL, and an optional description and title.
 */
class VideoInfo {
    final PageVideosFragment outer;

    VideoInfo(PageVideosFragment fragment){
        outer = fragment;
    }

    public String id;
    public String pictureUrl;
    public String sourceUrl;
    public String description;
    public String title;
}
