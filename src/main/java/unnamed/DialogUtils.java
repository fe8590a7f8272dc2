package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

/**
 * Helpers of the dialog plumbing. A dialog's result comes back as an activity result: a
 * cancelled one is a cancel, one whose extras hold "error" is an error, any other is a success
 * whose extras hold the "action" and the "post_id".
 */
final class DialogUtils {
    static final String EXTRA_ACTION = "action";
    static final String EXTRA_POST_ID = "post_id";
    static final String EXTRA_ERROR = "error";

    private DialogUtils() {
    }

    /** Null when there are no results or no action. */
    static String getAction(final Bundle results) {
        return results == null ? null : results.getString(EXTRA_ACTION);
    }

    static String getResultData(final Bundle results) {
        return results.getString(EXTRA_POST_ID);
    }

    static DialogCallback createDialogCallback(final FacebookCallback callback) {
        return new DialogResultCallback(callback, callback);
    }

    /**
     * Hands the result to the dialog callback, if there is one. The result is this request
     * code's either way.
     */
    static boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data,
            final DialogCallback callback) {
        if (callback != null) {
            final DialogRequest request = new DialogRequest(requestCode);
            final Bundle results = data == null ? null : data.getExtras();
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel(request);
            } else if (results != null && results.getString(EXTRA_ERROR) != null) {
                callback.onError(request, new FacebookException(results.getString(EXTRA_ERROR)));
            } else {
                callback.onSuccess(request, results);
            }
        }
        return true;
    }

    static void handleSuccess(final FacebookCallback callback, final String postId) {
        if (callback != null) {
            callback.onSuccess(new TextHolder(postId));
        }
    }

    static void handleCancel(final FacebookCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    static void handleError(final FacebookCallback callback, final FacebookException e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    /** Every manager hands this request code's results to a callback without a listener. */
    static void registerRequestCode(final int requestCode) {
        CallbackManagerImpl.registerStaticCallback(requestCode, new ActivityResultHandler(requestCode));
    }

    /** This manager hands this request code's results to the listener. */
    static void registerShareCallback(final int requestCode, final CallbackManagerImpl callbackManager,
            final FacebookCallback callback) {
        callbackManager.registerCallback(requestCode, new CallbackResultHandler(requestCode, callback));
    }
}
