// Stand-in for ExoPlayer's text (caption) renderer (ExoPlayer 1.x), which is not served here.
// MediaPlayer produces no cues, so it is inert.
package unnamed;

import android.os.Looper;

public class TextRenderer extends Renderer {

    public TextRenderer(final ExtractorSource source, final TextOutput textOutput, final Looper textOutputLooper) {
        super(source);
    }
}
