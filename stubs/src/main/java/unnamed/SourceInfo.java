// Stand-in for ExoPlayer's bandwidth meter type (ExoPlayer 1.x), which is not served here: a type
// only.
package unnamed;

public interface SourceInfo {
}
