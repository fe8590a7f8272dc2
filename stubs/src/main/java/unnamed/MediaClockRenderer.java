// Stand-in for ExoPlayer's renderer that can drive the playback clock (ExoPlayer 1.x), which is not
// served here. MediaPlayer keeps its own clock, so mediaClock stays null.
package unnamed;

public abstract class MediaClockRenderer extends Renderer {

    public MediaClock mediaClock;

    MediaClockRenderer(final ExtractorSource source) {
        super(source);
    }
}
