// Stand-in for ExoPlayer's player interface (ExoPlayer 1.x), which is not served here: the STATE_*
// constants the video screen reads and the members VideoPlayer and PlayerControl call.
// ExoPlayerFactory returns the implementation, which plays through android.media.MediaPlayer.
package com.google.android.exoplayer;

import unnamed.PlayerEventListener;
import unnamed.Renderer;

public interface ExoPlayer {

    int STATE_IDLE = 1;

    int STATE_PREPARING = 2;

    int STATE_BUFFERING = 3;

    int STATE_READY = 4;

    int STATE_ENDED = 5;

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
