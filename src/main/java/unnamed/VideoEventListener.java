/*
 * Receiver for audio and video decoder counters, source events, dropped frames and crypto errors,
 * which VideoPlayer forwards only while one is set.
 */
package unnamed;

import android.media.MediaCodec;

public interface VideoEventListener {
    void onAudioStateChanged(AudioDecoderCounters counters);

    void onVideoStateChanged(VideoDecoderCounters counters);

    void onSourceEvent(MediaSourceEvent event);

    void onDroppedFrames(int count, long elapsedMs, long elapsedSinceLastFeedMs);

    void onCryptoError(MediaCodec.CryptoException e);
}
