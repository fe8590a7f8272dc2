// Stand-in for ExoPlayer's video renderer listener (ExoPlayer 1.x), which is not served here. The
// MediaPlayer-backed player only reports the video size through it.
package unnamed;

import android.view.Surface;

public interface VideoRendererListener extends VideoSizeListener {

    void onSurfaceUpdated(Surface surface);

    void onRenderedFirstFrame();

    void onDroppedFrames(int count, long elapsedMs, long elapsedSinceLastFeedMs);

    void onVideoStateChanged(VideoDecoderCounters counters);
}
