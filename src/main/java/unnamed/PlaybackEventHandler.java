/*
 * Each callback writes one line under a single tag, ending with the milliseconds since start().
 * The two error callbacks log at error level with their exception attached; the rest log at debug
 * level. start() is the only place that sets the origin, so it should run before playback begins.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.SystemClock;
import android.util.Log;

/**
 * Logs every player, decoder and event callback with the time since start. It has no effect on
 * playback.
 */
public class PlaybackEventHandler implements PlayerStateListener, DecoderListener, VideoEventListener {

    private static final String TAG = "PlaybackEventHandler";

    /**
     * Stays 0 until start() runs, so lines logged earlier count from elapsedRealtime's origin, the
     * time since boot.
     */
    private long startTimeMs;

    public PlaybackEventHandler() {
    }

    /**
     * Calling it again resets the origin, and later lines count from the new call.
     */
    public void start() {
        startTimeMs = SystemClock.elapsedRealtime();
        Log.d(TAG, "session started");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "player state " + playbackState + ", play when ready " + playWhenReady + " at " + getSessionTime());
    }

    @Override
    public void onPlayerError(Exception error) {
        Log.e(TAG, "player error at " + getSessionTime(), error);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Log.d(TAG, "video size " + width + "x" + height + ", rotation " + unappliedRotationDegrees + ", pixel ratio "
                + pixelWidthHeightRatio + " at " + getSessionTime());
    }

    @Override
    public void onDecoderInitialized(int decoderType, long initializedTimestampMs) {
        Log.d(TAG, "decoder " + decoderType + " initialized " + initializedTimestampMs + " at " + getSessionTime());
    }

    @Override
    public void onDecoderInputBuffers(int decoderType, long initializedTimestampMs, long inputBuffers) {
        Log.d(TAG, "decoder " + decoderType + " input buffers " + inputBuffers + " (" + initializedTimestampMs
                + ") at " + getSessionTime());
    }

    @Override
    public void onDecoderInfo(String decoderName, long elapsedRealtimeMillis, long initializationDurationMs) {
        Log.d(TAG, "decoder " + decoderName + " took " + initializationDurationMs + " ms ("
                + elapsedRealtimeMillis + ") at " + getSessionTime());
    }

    /**
     * The counter and event objects are not read here; these three callbacks log only the session
     * time.
     */
    @Override
    public void onAudioStateChanged(AudioDecoderCounters counters) {
        Log.d(TAG, "audio counters at " + getSessionTime());
    }

    @Override
    public void onVideoStateChanged(VideoDecoderCounters counters) {
        Log.d(TAG, "video counters at " + getSessionTime());
    }

    @Override
    public void onSourceEvent(MediaSourceEvent event) {
        Log.d(TAG, "source event at " + getSessionTime());
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs, long elapsedSinceLastFeedMs) {
        Log.d(TAG, count + " frames dropped in " + elapsedMs + " ms (" + elapsedSinceLastFeedMs
                + ") at " + getSessionTime());
    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
        Log.e(TAG, "crypto error at " + getSessionTime(), e);
    }

    /**
     * Example: start() at 10000 ms and a callback at 12500 ms gives "2500 ms".
     */
    private String getSessionTime() {
        return (SystemClock.elapsedRealtime() - startTimeMs) + " ms";
    }
}
