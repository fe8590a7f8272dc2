// Stand-in for the Audience Network SDK's banner view (the project calls it NativeAd), which is not
// served here and whose ad servers are not reachable. It is an empty FrameLayout that never loads
// and never calls its listener, so the AdMob fallback banner is never swapped in.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAd extends FrameLayout implements AdInstance {

    private final String placementId;
    private final BannerSize bannerSize;
    private AdEventListener adListener;

    public NativeAd(final Context context, final String placementId, final BannerSize bannerSize) {
        super(context);
        this.placementId = placementId;
        this.bannerSize = bannerSize;
    }

    public void setAdListener(final AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
    }
}
