// Stand-in for ExoPlayer's player listener (ExoPlayer 1.x), which is not served here: told of every
// change of play-when-ready or playback state (the STATE_* values) and of errors.
package unnamed;

public interface PlayerEventListener {

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerError(PlaybackException error);
}
