/*
 * One video from the tagged-videos response. Description and title stay null when the response has
 * none.
 */
package unnamed;

class TaggedVideoItem {
    public String description;
    public String sourceUrl;
    public String thumbnailUrl;
    public String title;
    public String videoId;
    final TaggedVideosFragment fragment;

    TaggedVideoItem(TaggedVideosFragment taggedVideosFragment) {
        this.fragment = taggedVideosFragment;
    }
}
