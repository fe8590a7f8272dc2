// Stand-in for ExoPlayer's dummy renderer (ExoPlayer 1.x), which is not served here: fills an empty
// renderer slot and does nothing.
package unnamed;

public class NoOpRenderer extends Renderer {

    public NoOpRenderer() {
        super(null);
    }
}
