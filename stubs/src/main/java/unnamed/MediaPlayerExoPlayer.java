// Stand-in for ExoPlayer's player implementation (ExoPlayer 1.x), which is not served here. This is
// the only place the playing is done: it hands it to android.media.MediaPlayer. The source URI
// comes from the renderers' ExtractorSource, the surface from the video renderer (message 1), and
// the MediaPlayer events become the STATE_* changes told to the PlayerEventListeners:
// prepare -> STATE_PREPARING, prepared -> STATE_READY (playing when play-when-ready is set),
// buffering -> STATE_BUFFERING, completion -> STATE_ENDED, error -> onPlayerError and STATE_IDLE.
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

class MediaPlayerExoPlayer implements ExoPlayer, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnBufferingUpdateListener {

    private static final String TAG = "MediaPlayerExoPlayer";

    // Renderer slot of the video track; -1 there turns the picture off.
    private static final int VIDEO_RENDERER = 0;

    private final CopyOnWriteArrayList<PlayerEventListener> listeners;

    // Selected track per renderer slot, as setSelectedTrack sets it; -1 is off.
    private final int[] selectedTracks;

    // Errors found while preparing are told from here, after prepare has returned.
    private final Handler eventHandler;

    private MediaPlayer mediaPlayer;

    private MediaCodecVideoRenderer videoRenderer;

    private boolean playWhenReady;

    private int playbackState;

    // A seek asked for before MediaPlayer is prepared; UNKNOWN_TIME when there is none.
    private long pendingPositionMs;

    private int bufferedPercentage;

    // Set by release. As with the real player, whose playback thread release ends, a released
    // player plays no more: a later prepare does nothing.
    private boolean released;

    MediaPlayerExoPlayer(final int rendererCount) {
        listeners = new CopyOnWriteArrayList<>();
        selectedTracks = new int[rendererCount];
        eventHandler = new Handler();
        playbackState = STATE_IDLE;
        pendingPositionMs = UNKNOWN_TIME;
    }

    @Override
    public void addListener(final PlayerEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(final Renderer... renderers) {
        if (released) {
            return;
        }
        releaseMediaPlayer();
        ExtractorSource source = null;
        int streamType = -1;
        videoRenderer = null;
        for (final Renderer renderer : renderers) {
            if (source == null && renderer.source != null) {
                source = renderer.source;
            }
            if (renderer instanceof MediaCodecVideoRenderer) {
                videoRenderer = (MediaCodecVideoRenderer) renderer;
            } else if (renderer instanceof MediaCodecAudioRenderer) {
                streamType = ((MediaCodecAudioRenderer) renderer).streamType;
            }
        }
        bufferedPercentage = 0;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        if (streamType != -1) {
            mediaPlayer.setAudioStreamType(streamType);
        }
        setState(STATE_PREPARING);
        try {
            if (source == null) {
                throw new IOException("no source to play");
            }
            final DataSourceFactory factory = source.dataSourceFactory;
            mediaPlayer.setDataSource(factory.context, source.uri,
                    Collections.singletonMap("User-Agent", factory.userAgent));
            applySurface();
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + (source == null ? null : source.uri), e);
            releaseMediaPlayer();
            eventHandler.post(new ErrorNotifier(this, new PlaybackException(String.valueOf(e))));
        }
    }

    @Override
    public void setPlayWhenReady(final boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_BUFFERING)) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        notifyStateChanged();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(final long positionMs) {
        if (mediaPlayer == null || playbackState == STATE_PREPARING) {
            pendingPositionMs = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) positionMs);
        // Seeking after the end plays again from the new position.
        if (playbackState == STATE_ENDED) {
            if (playWhenReady) {
                mediaPlayer.start();
            }
            setState(STATE_READY);
        }
    }

    @Override
    public void stop() {
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    // The player cannot be used again: a later prepare does nothing.
    @Override
    public void release() {
        released = true;
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    @Override
    public void setSelectedTrack(final int rendererIndex, final int trackIndex) {
        selectedTracks[rendererIndex] = trackIndex;
        // MediaPlayer plays all its tracks; only the picture can be turned off, by taking the
        // surface away. The other selections are only kept.
        if (rendererIndex == VIDEO_RENDERER) {
            applySurface();
        }
    }

    @Override
    public int getSelectedTrack(final int rendererIndex) {
        return selectedTracks[rendererIndex];
    }

    @Override
    public void sendRendererMessage(final Renderer renderer, final int what, final Object data) {
        renderer.handleMessage(what, data);
        if (renderer == videoRenderer && what == MediaCodecVideoRenderer.MSG_SET_SURFACE) {
            applySurface();
        }
    }

    // Messages are handled at once on the calling thread, so this is the same as
    // sendRendererMessage.
    @Override
    public void sendBlockingMessage(final Renderer renderer, final int what, final Object data) {
        sendRendererMessage(renderer, what, data);
    }

    @Override
    public long getDuration() {
        if (mediaPlayer == null || playbackState == STATE_IDLE || playbackState == STATE_PREPARING) {
            return UNKNOWN_TIME;
        }
        return mediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        if (mediaPlayer == null || playbackState == STATE_IDLE || playbackState == STATE_PREPARING) {
            return pendingPositionMs == UNKNOWN_TIME ? 0 : pendingPositionMs;
        }
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        if (pendingPositionMs != UNKNOWN_TIME) {
            mp.seekTo((int) pendingPositionMs);
            pendingPositionMs = UNKNOWN_TIME;
        }
        if (playWhenReady) {
            mp.start();
        }
        setState(STATE_READY);
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        setState(STATE_ENDED);
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        releaseMediaPlayer();
        notifyError(new PlaybackException("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && playbackState == STATE_READY) {
            setState(STATE_BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && playbackState == STATE_BUFFERING) {
            setState(STATE_READY);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
        if (videoRenderer != null) {
            videoRenderer.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        bufferedPercentage = percent;
    }

    void notifyError(final PlaybackException error) {
        for (final PlayerEventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private void setState(final int playbackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState;
            notifyStateChanged();
        }
    }

    private void notifyStateChanged() {
        for (final PlayerEventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    // The video renderer's surface while the video track is on and the surface can be drawn on,
    // else none.
    private void applySurface() {
        if (mediaPlayer == null) {
            return;
        }
        Surface surface = videoRenderer == null ? null : videoRenderer.surface;
        if (selectedTracks[VIDEO_RENDERER] == -1 || (surface != null && !surface.isValid())) {
            surface = null;
        }
        mediaPlayer.setSurface(surface);
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    static final class ErrorNotifier implements Runnable {
        final MediaPlayerExoPlayer player;
        final PlaybackException error;

        ErrorNotifier(final MediaPlayerExoPlayer player, final PlaybackException error) {
            this.player = player;
            this.error = error;
        }

        @Override
        public void run() {
            player.notifyError(error);
        }
    }
}
