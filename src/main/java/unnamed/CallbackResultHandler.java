/*
 * Like ActivityResultHandler but with a listener: each result builds a fresh dialog callback
 * around the stored FacebookCallback and passes it with the request code to DialogUtils, returning
 * its answer.
 */
package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

final class CallbackResultHandler implements CallbackManagerImpl.Callback {
    final FacebookCallback callback;
    final int requestCode;

    CallbackResultHandler(int requestCode, FacebookCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        DialogCallback dialogCallback = DialogUtils.createDialogCallback(callback);
        return DialogUtils.handleActivityResult(requestCode, resultCode, data, dialogCallback);
    }
}
