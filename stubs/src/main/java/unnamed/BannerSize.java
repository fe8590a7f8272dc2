// Stand-in for the Audience Network SDK's banner size, which is not served here. Only the one size
// the project names is given; the inert NativeAd stand-in ignores it.
package unnamed;

public final class BannerSize {

    public static final BannerSize BANNER_HEIGHT_50 = new BannerSize();

    private BannerSize() {
    }
}
