// Stand-in for the Audience Network SDK's ad listener, which is not served here. The inert
// NativeAd stand-in never calls it.
package unnamed;

public interface AdEventListener {

    void onAdLoaded(AdInstance ad);

    void onError(AdInstance ad, AdFailure adError);

    void onAdClicked(AdInstance ad);
}
