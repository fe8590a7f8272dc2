// Stand-in for the Facebook SDK's CallbackManager, which is not served here: the activity passes
// its results to it, and it hands each to the callback registered for the request code.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    /** @return whether a registered callback took the result */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
