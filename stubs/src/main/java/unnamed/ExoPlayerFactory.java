// Stand-in for ExoPlayer's player factory (ExoPlayer 1.x), which is not served here. The player it
// returns hands the playing to android.media.MediaPlayer; the buffer sizes are not used.
package unnamed;

import com.google.android.exoplayer.ExoPlayer;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static ExoPlayer newInstance(final int rendererCount, final int minBufferMs, final int minRebufferMs) {
        return new MediaPlayerExoPlayer(rendererCount);
    }
}
