/*
 * Receiver for decoder setup, buffer and info events, which VideoPlayer forwards only while a
 * DecoderListener is set.
 */
package unnamed;

public interface DecoderListener {
    void onDecoderInitialized(int decoderType, long initializedTimestampMs);

    void onDecoderInputBuffers(int decoderType, long initializedTimestampMs, long inputBuffers);

    void onDecoderInfo(String decoderName, long elapsedRealtimeMillis, long initializationDurationMs);
}
