// Stand-in for ExoPlayer's media clock type (ExoPlayer 1.x), which is not served here. MediaPlayer
// keeps its own clock, so this is a type only.
package unnamed;

public interface MediaClock {
}
