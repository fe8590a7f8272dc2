// Stand-in for the AdMob SDK's interstitial ad (play-services-ads), which is not served here and
// whose ad servers are not reachable. It is inert: never loaded, never shown, no listener call,
// so every ad gate runs its action at once. It touches no view, so any thread may use it.
package unnamed;

import android.content.Context;

public class AdmobInterstitial {

    public AdmobInterstitial(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
    }

    public void setAdListener(final AdCallback adListener) {
    }

    // Nothing is requested and the listener is never called.
    public void loadAd(final AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
