package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.fb.socialdownloader.MainActivity;

/**
 * After the primary ad closes, runs the pending action first, then preloads the next primary ad.
 */
public final class AdClosedCallback implements OnAdClosed {

    private final Runnable action;
    private final MainActivity activity;

    public AdClosedCallback(Runnable action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        action.run();
        // Detached before reloading, so a failure of the preloaded ad does not run the action again.
        MainActivity.getPrimaryAd(activity).setOnAdErrorCallback(null);
        MainActivity.getPrimaryAd(activity).loadAd();
    }
}
