package unnamed;

/**
 * Video callbacks VideoPlayer can hold. The video size actually reaches listeners through
 * PlayerStateListener; VideoPlayer only stores this one.
 */
public interface VideoListener {
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
