// Stand-in for ExoPlayer's track group list (ExoPlayer 1.x), which is not served here: a type only.
package unnamed;

public class TrackGroupArray {
}
