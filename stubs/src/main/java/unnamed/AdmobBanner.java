// Stand-in for the AdMob SDK's banner view (play-services-ads), which is not served here and
// whose ad servers are not reachable. It is an empty FrameLayout that never loads anything.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdmobBanner extends FrameLayout {

    public AdmobBanner(final Context context) {
        super(context);
    }

    public void setAdUnitId(final String adUnitId) {
    }

    public void setAdSize(final AdmobBannerSize adSize) {
    }

    // Nothing is requested; the banner stays empty.
    public void loadAd(final AdRequest request) {
    }
}
