// Stand-in for the AdMob SDK's ad request builder (play-services-ads), which is not served here.
// It builds an empty request for the inert AdMob stand-ins.
package unnamed;

public class AdRequestBuilder {

    public AdRequest build() {
        return new AdRequest();
    }
}
