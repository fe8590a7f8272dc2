/*
 * Wraps an ExoPlayer, fans its events out to app listeners and tracks a preparation state of its
 * own. prepare() stops a built player, resets the PlayerSource and asks it to build renderers.
 * Those come back through prepare(Renderer[], SourceInfo), which fills empty slots, picks a media
 * clock, sends the surface and prepares the ExoPlayer. State listeners hear only real changes of
 * playWhenReady or the reported state, while the other listeners are single optional slots.
 * Renderer 0 carries video and the surface, and renderer 2 carries text.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPlayer implements PlayerEventListener, VideoRendererListener, DecoderEventSink, TextOutput, VideoSizeListener {

    private final ExoPlayer player;

    private final PlayerSource source;

    /**
     * Copy-on-write, so a listener added while an event is being delivered does not break the
     * loops.
     */
    private final CopyOnWriteArrayList<PlayerStateListener> listeners;

    private final PlayerControl playerControl;

    private final Handler handler;

    private CueListener cuesListener;

    private VideoListener videoListener;

    private VideoEventListener eventListener;

    private DecoderListener decoderListener;

    private SourceInfo sourceInfo;

    private TrackGroupArray trackGroups;

    private MediaClock mediaClock;

    /**
     * This and lastPlaybackState hold what listeners were last told, so notifyListeners can drop
     * repeats.
     */
    private boolean lastPlayWhenReady;

    private boolean inBackground;

    private int savedVideoTrack;

    private Renderer primaryRenderer;

    private Surface surface;

    // 1: idle, 2: renderers being built, 3: renderers built
    private int preparationState;

    private int lastPlaybackState;

    public VideoPlayer(PlayerSource source) {

        this.source = source;
        player = ExoPlayerFactory.newInstance(4, 1000, 5000);
        player.addListener(this);
        playerControl = new PlayerControl(player);
        handler = new Handler();
        listeners = new CopyOnWriteArrayList<>();
        lastPlaybackState = ExoPlayer.STATE_IDLE;
        preparationState = 1;
        // Text renderer 2 starts with track -1, so captions stay off and onCues forwards nothing
        // until a text track is selected.
        player.setSelectedTrack(2, -1);
    }

    public PlayerControl getPlayerControl() {
        return playerControl;
    }

    public void addListener(PlayerStateListener listener) {
        listeners.add(listener);
    }

    public void setEventListener(VideoEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDecoderListener(DecoderListener decoderListener) {
        this.decoderListener = decoderListener;
    }

    public void setCuesListener(CueListener cuesListener) {
        this.cuesListener = cuesListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        // sendSurfaceMessage does nothing until renderers are built. The stored surface is sent
        // later by prepare(Renderer[], SourceInfo).
        sendSurfaceMessage(false);
    }

    public void clearSurface() {
        this.surface = null;
        // Clearing uses a blocking message, so this returns only after the renderer has received
        // the null surface. Setting a surface does not wait.
        sendSurfaceMessage(true);
    }

    public int getSelectedTrack(int rendererIndex) {
        return player.getSelectedTrack(rendererIndex);
    }

    public void setSelectedTrack(int rendererIndex, int trackIndex) {
        player.setSelectedTrack(rendererIndex, trackIndex);
        // Turning renderer 2 (text) off also pushes an empty cue list, so shown captions are cleared.
        if (rendererIndex == 2 && trackIndex < 0) {
            if (cuesListener != null) {
                cuesListener.onCues(Collections.emptyList());
            }
        }
    }

    public void setInBackground(boolean inBackground) {
        // Repeating the current value does nothing, so savedVideoTrack is never overwritten while
        // in the background.
        if (this.inBackground != inBackground) {
            this.inBackground = inBackground;
            if (inBackground) {
                // Renderer 0's (the video's) state is saved before going to the background. Coming
                // back sends it back as the data of message 0.
                savedVideoTrack = getSelectedTrack(0);
                // Only renderer 0 is disabled, and the audio renderer's track is left as it was.
                setSelectedTrack(0, -1);
                clearSurface();
            } else {
                setSelectedTrack(0, savedVideoTrack);
            }
        }
    }

    /**
     * The old player is stopped only if renderers were built. The state then moves to 2 while the
     * source rebuilds.
     */
    public void prepare() {
        if (preparationState == 3) {
            player.stop();
        }
        // Dropping primaryRenderer means surface messages go nowhere until the new renderers
        // arrive.
        source.reset();
        trackGroups = null;
        primaryRenderer = null;
        preparationState = 2;
        // With state 2, getPlaybackState reports PREPARING, so listeners hear of preparation
        // before source.prepare runs. source.prepare may call back into prepare(Renderer[],
        // SourceInfo) at once, as UriPlayerSource does.
        notifyListeners();
        source.prepare(this);
    }

    void prepare(Renderer[] renderers, SourceInfo sourceInfo) {
        // Null slots become NoOpRenderer, so ExoPlayer receives four non-null renderers. The array
        // must hold at least four entries, or this loop throws.
        for (int i = 0; i < 4; i++) {
            if (renderers[i] == null) {
                renderers[i] = new NoOpRenderer();
            }
        }
        primaryRenderer = renderers[0];
        // The media clock comes from renderer 0 if it is a MediaClockRenderer, else from renderer
        // 1, else it is null. With UriPlayerSource that means video first, then audio.
        mediaClock = primaryRenderer instanceof MediaClockRenderer ? ((MediaClockRenderer) primaryRenderer).mediaClock
                : renderers[1] instanceof MediaClockRenderer ?
                ((MediaClockRenderer) renderers[1]).mediaClock : null;
        this.sourceInfo = sourceInfo;
        // primaryRenderer is set first, so the surface chosen before preparation reaches the new
        // video renderer.
        sendSurfaceMessage(false);
        player.prepare(renderers);
        preparationState = 3;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void seekTo(long timeMs) {
        player.seekTo(timeMs);
    }

    public void release() {
        source.reset();
        // Back to idle with no surface. The player is released for good, so a later prepare
        // cannot play again.
        preparationState = 1;
        surface = null;
        player.release();
    }

    public int getPlaybackState() {
        // While renderers are being built (state 2), PREPARING is always reported. Once they are
        // built (state 3), an ExoPlayer that is still idle is also reported as PREPARING. For
        // example, state 3 with ExoPlayer IDLE gives PREPARING, while state 1 with IDLE gives
        // IDLE.
        if (preparationState != 2) {
            int state = player.getPlaybackState();
            return preparationState == 3 && state == ExoPlayer.STATE_IDLE ? ExoPlayer.STATE_PREPARING : state;
        } else {
            return ExoPlayer.STATE_PREPARING;
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {

    }

    @Override
    public void onCues(List cues) {
        // Cues pass on only while a text track is selected, so cues that arrive after text is
        // turned off are dropped.
        if (cuesListener != null && getSelectedTrack(2) != -1) {
            cuesListener.onCues(cues);
        }
    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // The arguments are ignored. notifyListeners reads playWhenReady and the state afresh.
        notifyListeners();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Dropping to idle means a later prepare skips player.stop and only rebuilds renderers.
        preparationState = 1;
        for (PlayerStateListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        for (PlayerStateListener listener : listeners) {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onDecoderInitialized(int decoderType, long initializedTimestampMs) {
        if (decoderListener != null) {
            decoderListener.onDecoderInitialized(decoderType, initializedTimestampMs);
        }
    }

    @Override
    public void onDecoderInputBuffers(int decoderType, long initializedTimestampMs, long inputFormat) {
        if (decoderListener != null) {
            decoderListener.onDecoderInputBuffers(decoderType, initializedTimestampMs, inputFormat);
        }
    }

    @Override
    public void onAudioStateChanged(AudioDecoderCounters counters) {
        if (eventListener != null) {
            eventListener.onAudioStateChanged(counters);
        }
    }

    @Override
    public void onVideoStateChanged(VideoDecoderCounters counters) {
        if (eventListener != null) {
            eventListener.onVideoStateChanged(counters);
        }
    }

    @Override
    public void onSourceEvent(MediaSourceEvent event) {
        if (eventListener != null) {
            eventListener.onSourceEvent(event);
        }
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs, long elapsedSinceLastFeedMs) {
        if (eventListener != null) {
            eventListener.onDroppedFrames(count, elapsedMs, elapsedSinceLastFeedMs);
        }
    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
        if (eventListener != null) {
            eventListener.onCryptoError(e);
        }
    }

    @Override
    public void onDecoderInfo(String name, long totalDelay, long prepareDelay) {
        if (decoderListener != null) {
            decoderListener.onDecoderInfo(name, totalDelay, prepareDelay);
        }
    }

    /**
     * new Handler() binds to the thread that constructed this VideoPlayer. UriPlayerSource uses
     * this handler for renderer events and its looper for the text renderer.
     */
    Handler getHandler() {
        return handler;
    }

    private void notifyListeners() {
        boolean playWhenReady = player.getPlayWhenReady();
        int state = getPlaybackState();
        // Listeners are called only when at least one of the two values differs from what they
        // were last told. For example, a second READY with the same playWhenReady is dropped.
        if (lastPlayWhenReady != playWhenReady || lastPlaybackState != state) {
            for (PlayerStateListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
            lastPlayWhenReady = playWhenReady;
            lastPlaybackState = state;
        }
    }

    private void sendSurfaceMessage(boolean blocking) {
        // Message 1, carrying the surface or null, goes only to the primary renderer, which is the
        // video renderer in slot 0.
        if (primaryRenderer != null) {
            if (blocking) {
                player.sendBlockingMessage(primaryRenderer, 1, surface);
            } else {
                player.sendRendererMessage(primaryRenderer, 1, surface);
            }
        }
    }
}
