// Stand-in for the AdMob SDK's banner size (play-services-ads), which is not served here. Only the
// one size the project names is given; the inert AdmobBanner stand-in ignores it.
package unnamed;

public final class AdmobBannerSize {

    public static final AdmobBannerSize STANDARD = new AdmobBannerSize();

    private AdmobBannerSize() {
    }
}
