// Stand-in for the AdMob SDK's ad listener (play-services-ads), which is not served here. The
// project's listeners extend it and call super, so the methods are concrete and do nothing. The
// inert AdmobInterstitial stand-in never calls them.
package unnamed;

public abstract class AdCallback {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }
}
