// Stand-in for the Facebook SDK's CallbackManagerImpl, which is not served here: the
// CallbackManager that CallbackManager.Factory.create() returns. Callbacks are kept per request
// code; one registered on this manager comes before a static one (shared by every manager).
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    private static final Map<Integer, Callback> staticCallbacks = new HashMap<Integer, Callback>();
    private final Map<Integer, Callback> callbacks = new HashMap<Integer, Callback>();

    public interface Callback {

        boolean onActivityResult(int resultCode, Intent data);
    }

    public static synchronized void registerStaticCallback(final int requestCode, final Callback callback) {
        CallbackManagerImpl.staticCallbacks.put(requestCode, callback);
    }

    private static synchronized Callback getStaticCallback(final int requestCode) {
        return CallbackManagerImpl.staticCallbacks.get(requestCode);
    }

    public void registerCallback(final int requestCode, final Callback callback) {
        this.callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Callback callback = this.callbacks.get(requestCode);
        if (callback == null) {
            callback = getStaticCallback(requestCode);
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
