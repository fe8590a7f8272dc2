// Stand-in for ExoPlayer's buffer allocator (ExoPlayer 1.x), which is not served here. MediaPlayer
// buffers on its own, so it is inert.
package unnamed;

public class DefaultAllocator {

    public DefaultAllocator(final int bufferSegmentSize) {
    }
}
