/*
 * Holds the bundle returned by an app invite dialog.
 */
package unnamed;

import android.os.Bundle;

public final class AppInviteResult {
    private final Bundle data;

    public AppInviteResult(Bundle data) {
        this.data = data;
    }
}
