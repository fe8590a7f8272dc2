/*
 * Receives subtitle cues. VideoPlayer passes an empty list to clear the cues shown.
 */
package unnamed;

import java.util.List;

public interface CueListener {
    void onCues(List cues);
}
