// Stand-in for the Audience Network SDK's interstitial ad (the project calls it RewardedAd), which
// is not served here and whose ad servers are not reachable. It is inert: never loaded, never
// shown, no listener call, so every ad gate runs its action at once. It touches no view, so any
// thread may use it.
package unnamed;

import android.content.Context;

public class RewardedAd implements AdInstance {

    public RewardedAd(final Context context, final String placementId) {
    }

    public void setAdListener(final InterstitialEventListener adListener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    // Nothing is loaded, so nothing is shown.
    public boolean show() {
        return false;
    }
}
