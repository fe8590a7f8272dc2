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
        MainActivity.getPrimaryAd(activity).loadAd();
    }
}
