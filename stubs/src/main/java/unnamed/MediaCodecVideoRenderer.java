// Stand-in for ExoPlayer's video renderer (ExoPlayer 1.x), which is not served here. It keeps the
// surface sent to it (message 1) for MediaPlayer, and reports the video size MediaPlayer finds to
// its listener on its handler.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

public class MediaCodecVideoRenderer extends Renderer {

    // The message that carries the output surface.
    static final int MSG_SET_SURFACE = 1;

    private final Handler eventHandler;

    private final VideoRendererListener eventListener;

    Surface surface;

    public MediaCodecVideoRenderer(final Context context, final ExtractorSource source, final DrmSessionManagers drmSessionManagers,
                                   final int videoScalingMode, final long allowedJoiningTimeMs, final Handler eventHandler,
                                   final VideoRendererListener eventListener, final int maxDroppedFrameCountToNotify) {
        super(source);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    void handleMessage(final int what, final Object data) {
        if (what == MSG_SET_SURFACE) {
            surface = (Surface) data;
        }
    }

    // A size of 0 means MediaPlayer does not know it yet (or there is no video); it is not passed
    // on.
    void onVideoSizeChanged(final int width, final int height) {
        if (width == 0 || height == 0 || eventHandler == null || eventListener == null) {
            return;
        }
        eventHandler.post(new VideoSizeNotifier(this, width, height));
    }

    static final class VideoSizeNotifier implements Runnable {
        final MediaCodecVideoRenderer renderer;
        final int width;
        final int height;

        VideoSizeNotifier(final MediaCodecVideoRenderer renderer, final int width, final int height) {
            this.renderer = renderer;
            this.width = width;
            this.height = height;
        }

        @Override
        public void run() {
            // MediaPlayer reports sizes already rotated and in square pixels.
            renderer.eventListener.onVideoSizeChanged(width, height, 0, 1f);
        }
    }
}
