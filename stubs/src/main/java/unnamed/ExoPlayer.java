// Stand-in for ExoPlayer's player interface (ExoPlayer 1.x), which is not served here: the members
// VideoPlayer and PlayerControl call. It extends com.google.android.exoplayer.ExoPlayer, so the
// STATE_* constants the video screen reads belong to the same type. ExoPlayerFactory returns the
// implementation, which plays through android.media.MediaPlayer.
package unnamed;

public interface ExoPlayer extends com.google.android.exoplayer.ExoPlayer {

    // A duration or position that is not known yet.
    long UNKNOWN_TIME = -1L;

    void addListener(PlayerEventListener listener);

    void prepare(Renderer... renderers);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    void stop();

    void release();

    // Track selection: the renderer at rendererIndex plays track trackIndex, -1 turns it off.
    void setSelectedTrack(int rendererIndex, int trackIndex);

    int getSelectedTrack(int rendererIndex);

    void sendRendererMessage(Renderer renderer, int what, Object data);

    void sendBlockingMessage(Renderer renderer, int what, Object data);

    long getDuration();

    long getCurrentPosition();

    int getBufferedPercentage();
}
