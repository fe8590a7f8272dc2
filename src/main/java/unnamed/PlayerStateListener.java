/*
 * Receives VideoPlayer state changes, errors and video size changes. Several listeners can be
 * registered at once.
 */
package unnamed;

public interface PlayerStateListener {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerError(Exception error);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
