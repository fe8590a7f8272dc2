// Stand-in for the ExoPlayer (1.x) argument the renderers take beside the source, which is not
// served here. Only NONE is used; MediaPlayer plays no protected content here.
package unnamed;

public final class DrmSessionManagers {

    public static final DrmSessionManagers NONE = new DrmSessionManagers();

    private DrmSessionManagers() {
    }
}
