// Stand-in for the AdMob SDK's ad request (play-services-ads), which is not served here. It holds
// nothing: the inert AdMob stand-ins request no ad.
package unnamed;

public final class AdRequest {

    AdRequest() {
    }
}
