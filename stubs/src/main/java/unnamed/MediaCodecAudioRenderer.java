// Stand-in for ExoPlayer's audio renderer (ExoPlayer 1.x), which is not served here. It keeps the
// audio stream type for MediaPlayer; MediaPlayer decodes and plays the sound itself.
package unnamed;

import android.os.Handler;

public class MediaCodecAudioRenderer extends MediaClockRenderer {

    final int streamType;

    public MediaCodecAudioRenderer(final ExtractorSource source, final DrmSessionManagers drmSessionManagers,
                                   final DrmSessionManagers drmSessionManager, final boolean playClearSamplesWithoutKeys,
                                   final Handler eventHandler, final DecoderEventSink eventListener,
                                   final AudioCapabilities audioCapabilities, final int streamType) {
        super(source);
        this.streamType = streamType;
    }
}
