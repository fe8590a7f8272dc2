// Stand-in for ExoPlayer's playback error (ExoPlayer 1.x), which is not served here. The
// MediaPlayer-backed player reports MediaPlayer errors with it.
package unnamed;

public class PlaybackException extends Exception {

    public PlaybackException(final String message) {
        super(message);
    }
}
