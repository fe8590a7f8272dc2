/*
 * Turns a dialog success bundle into a listener call: an action of "cancel" in any letter case
 * becomes onCancel, and any other action, including none, wraps the bundle in an AppInviteResult
 * passed to onSuccess.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookCallback;

class AppInviteCallback extends DialogCallback {
    final AppInviteDialog dialog;
    final FacebookCallback listener;

    AppInviteCallback(AppInviteDialog parent, FacebookCallback callback, FacebookCallback listener) {
        // Cancel and error reports that reach the base class go to this first callback.
        super(callback);
        this.dialog = parent;
        this.listener = listener;
    }

    @Override
    public void onSuccess(DialogRequest request, Bundle results) {
        String action = DialogUtils.getAction(results);
        if ("cancel".equalsIgnoreCase(action)) {
            listener.onCancel();
        } else {
            AppInviteResult result = new AppInviteResult(results);
            listener.onSuccess(result);
        }
    }
}
