// Stand-in for ExoPlayer's track renderer base class (ExoPlayer 1.x), which is not served here. A
// renderer only holds what the MediaPlayer-backed player needs: the source it reads, and the
// messages sent to it.
package unnamed;

public abstract class Renderer {

    // The source this renderer reads; null for a renderer with nothing to play.
    final ExtractorSource source;

    Renderer(final ExtractorSource source) {
        this.source = source;
    }

    // Called by the player for sendRendererMessage and sendBlockingMessage.
    void handleMessage(final int what, final Object data) {
    }
}
