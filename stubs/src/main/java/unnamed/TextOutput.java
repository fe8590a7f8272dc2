// Stand-in for ExoPlayer's text (caption) output (ExoPlayer 1.x), which is not served here.
// MediaPlayer produces no cues, so nothing calls it.
package unnamed;

import java.util.List;

public interface TextOutput {

    void onCues(List cues);
}
