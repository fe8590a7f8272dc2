// Stand-in for ExoPlayer's MediaController adapter (ExoPlayer 1.x), which is not
// served here: lets an android.widget.MediaController drive an ExoPlayer.
package unnamed;

import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlayer;

public class PlayerControl implements MediaController.MediaPlayerControl {

    private final ExoPlayer player;

    public PlayerControl(final ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public int getDuration() {
        final long duration = player.getDuration();
        return duration == ExoPlayer.UNKNOWN_TIME ? 0 : (int) duration;
    }

    @Override
    public int getCurrentPosition() {
        final long position = player.getCurrentPosition();
        return position == ExoPlayer.UNKNOWN_TIME ? 0 : (int) position;
    }

    @Override
    public void seekTo(final int timeMs) {
        // Kept inside the known duration.
        final long duration = player.getDuration();
        // With an unknown duration this seeks to the asked position, floored at 0; ExoPlayer's own
        // PlayerControl seeks to 0 in that case.
        long positionMs = Math.max(0, timeMs);
        if (duration != ExoPlayer.UNKNOWN_TIME) {
            positionMs = Math.min(positionMs, duration);
        }
        player.seekTo(positionMs);
    }

    @Override
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    @Override
    public int getBufferPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /**
     * Gives 0 here; ExoPlayer's own PlayerControl throws UnsupportedOperationException instead.
     */
    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
