// Stand-in for the AdMob SDK's interstitial ad (play-services-ads), which is not served here and
// whose ad servers are not reachable. It is inert: never loaded, never shown, no listener call,
// so every ad gate runs its action at once. It touches no view, so any thread may use it.
package unnamed;

import android.content.Context;

public class AdmobInterstitial {

    private final Context context;
    private String adUnitId;
    private AdCallback adListener;

    public AdmobInterstitial(final Context context) {
        this.context = context;
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(final AdCallback adListener) {
        this.adListener = adListener;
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
