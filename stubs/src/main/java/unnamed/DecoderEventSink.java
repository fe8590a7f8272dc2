// Stand-in for ExoPlayer's audio renderer / decoder listener (ExoPlayer 1.x), which is not served
// here. MediaPlayer decodes on its own, so the MediaPlayer-backed player never calls it.
package unnamed;

import android.media.MediaCodec;

public interface DecoderEventSink {

    void onDecoderInitialized(int decoderType, long initializedTimestampMs);

    void onDecoderInputBuffers(int decoderType, long initializedTimestampMs, long inputBuffers);

    void onDecoderInfo(String decoderName, long elapsedRealtimeMillis, long initializationDurationMs);

    void onAudioStateChanged(AudioDecoderCounters counters);

    void onSourceEvent(MediaSourceEvent event);

    void onCryptoError(MediaCodec.CryptoException e);
}
