package unnamed;

/**
 * One tagged video. description and title stay null when the response omits them.
 */
class VideoItem2 {
    public String description;
    public String sourceUrl;
    public String thumbnailUrl;
    public String title;
    public String videoId;
    final TaggedVideosFragment fragment;

    VideoItem2(TaggedVideosFragment taggedVideosFragment) {
        this.fragment = taggedVideosFragment;
    }
}
