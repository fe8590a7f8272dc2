// Stand-in for ExoPlayer's video decoder counters (ExoPlayer 1.x), which is not served here: a type
// only; the MediaPlayer-backed player never reports one.
package unnamed;

public class VideoDecoderCounters {
}
