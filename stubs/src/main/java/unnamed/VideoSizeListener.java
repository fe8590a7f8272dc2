// Stand-in for ExoPlayer's video size callback (ExoPlayer 1.x), which is not served here.
package unnamed;

public interface VideoSizeListener {

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
