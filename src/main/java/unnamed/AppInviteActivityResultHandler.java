/*
 * Forwards an activity result to DialogUtils with the dialog's current request code and the
 * callback chosen when it was registered, which may be null.
 */
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

class AppInviteActivityResultHandler implements CallbackManagerImpl.Callback {
    final AppInviteDialog dialog;
    final DialogCallback callback;

    AppInviteActivityResultHandler(AppInviteDialog dialog, DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return DialogUtils.handleActivityResult(dialog.getRequestCode(), resultCode, data, callback);
    }
}
