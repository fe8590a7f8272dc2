// Stand-in for the Audience Network SDK's banner view (the project calls it NativeAd), which is not
// served here and whose ad servers are not reachable. It is an empty FrameLayout that never loads
// and never calls its listener, so the AdMob fallback banner is never swapped in.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAd extends FrameLayout implements AdInstance {

    public NativeAd(final Context context, final String placementId, final BannerSize bannerSize) {
        super(context);
    }

    public void setAdListener(final AdEventListener adListener) {
    }

    public void loadAd() {
    }
}
