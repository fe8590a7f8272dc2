/*
 * One video from the uploaded-videos response. Description and title stay null when the response
 * has none.
 */
package unnamed;

class UploadedVideoItem {
    public String description;
    public String sourceUrl;
    public String thumbnailUrl;
    public String title;
    public String videoId;
    final UploadedVideosFragment fragment;

    UploadedVideoItem(UploadedVideosFragment uploadedVideosFragment) {
        this.fragment = uploadedVideosFragment;
    }
}
