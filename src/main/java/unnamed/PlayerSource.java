/*
 * Supplies renderers for a VideoPlayer. Each time the player prepares, it calls reset and then
 * prepare with itself.
 */
package unnamed;

public interface PlayerSource {

    void prepare(VideoPlayer player);

    void reset();
}
