// Stand-in for ExoPlayer's player interface (ExoPlayer 1.x), which is not served here. This name
// only carries the playback state constants the video screen reads; the player methods are on
// unnamed.ExoPlayer, which extends this interface, so both names are one player type.
package com.google.android.exoplayer;

public interface ExoPlayer {

    int STATE_IDLE = 1;

    int STATE_PREPARING = 2;

    int STATE_BUFFERING = 3;

    int STATE_READY = 4;

    int STATE_ENDED = 5;
}
