/*
 * Runs when an ad reports an error, so the waiting step still happens without an ad, then readies
 * the primary ad again.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.fb.socialdownloader.MainActivity;

public final class AdErrorCallback implements OnAdError {

    private final Runnable action;
    private final MainActivity activity;

    public AdErrorCallback(Runnable action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void adError(String adError) {
        action.run();
        // Cleared before reloading, so an error from the next load cannot run action a second
        // time.
        MainActivity.getPrimaryAd(activity).setOnAdErrorCallback(null);
        MainActivity.getPrimaryAd(activity).loadAd();
    }
}
