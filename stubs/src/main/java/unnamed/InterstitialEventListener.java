// Stand-in for the Audience Network SDK's interstitial listener, which is not served here. The
// inert RewardedAd stand-in never calls it.
package unnamed;

public interface InterstitialEventListener extends AdEventListener {

    void onDisplayed(AdInstance ad);

    void onDismissed(AdInstance ad);
}
