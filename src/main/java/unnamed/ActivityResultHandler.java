/*
 * Routes an activity result for one fixed request code to DialogUtils, building a fresh dialog
 * callback with a null listener on every call and returning DialogUtils' answer.
 */
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

final class ActivityResultHandler implements CallbackManagerImpl.Callback {
    /**
     * Captured once at construction and passed unchanged to DialogUtils.
     */
    final int requestCode;

    ActivityResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        DialogCallback dialogCallback = DialogUtils.createDialogCallback(null);
        return DialogUtils.handleActivityResult(requestCode, resultCode, data, dialogCallback);
    }
}
