// Stand-in for ExoPlayer's default bandwidth meter (ExoPlayer 1.x), which is not served here.
// MediaPlayer measures nothing for it, so it is inert.
package unnamed;

import android.os.Handler;

public class DefaultSourceInfo implements SourceInfo {

    // eventListener: callers pass null; nothing is ever reported.
    public DefaultSourceInfo(final Handler eventHandler, final Object eventListener) {
    }
}
