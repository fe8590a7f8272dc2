// Stand-in for ExoPlayer's audio capabilities (ExoPlayer 1.x), which is not served here.
// MediaPlayer picks its own output, so it is inert.
package unnamed;

import android.content.Context;

public final class AudioCapabilities {

    private AudioCapabilities() {
    }

    public static AudioCapabilities getCapabilities(final Context context) {
        return new AudioCapabilities();
    }
}
