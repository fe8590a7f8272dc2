/*
 * Maps a dialog's success bundle onto listener calls through DialogUtils, and sends cancel and
 * error to that same listener.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

final class DialogResultCallback extends DialogCallback {
    /**
     * Holds the second constructor argument; every override here reports to it rather than to the
     * listener given to the base class.
     */
    final FacebookCallback listener;

    DialogResultCallback(FacebookCallback listener, FacebookCallback webListener) {
        super(listener);
        this.listener = webListener;
    }

    @Override
    public void onSuccess(DialogRequest request, Bundle results) {
        // A null bundle reports nothing. An action that is null or "post" in any case is success
        // with getResultData as the post id; "cancel" cancels; any other value, for example
        // "share", becomes a FacebookException "UnknownError".
        if (results != null) {
            String action = DialogUtils.getAction(results);
            if (action == null || "post".equalsIgnoreCase(action)) {
                String postId = DialogUtils.getResultData(results);
                DialogUtils.handleSuccess(listener, postId);
            } else if ("cancel".equalsIgnoreCase(action)) {
                DialogUtils.handleCancel(listener);
            } else {
                FacebookException e = new FacebookException("UnknownError");
                DialogUtils.handleError(listener, e);
            }
        }
    }

    @Override
    public void onCancel(DialogRequest request) {
        DialogUtils.handleCancel(listener);
    }

    @Override
    public void onError(DialogRequest request, FacebookException e) {
        DialogUtils.handleError(listener, e);
    }
}
