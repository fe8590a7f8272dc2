/*
 * Base for dialog result callbacks: subclasses must handle success, while cancel and error go to
 * the listener given at construction and are dropped when that listener is null.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public abstract class DialogCallback {
    private FacebookCallback listener;

    public DialogCallback(FacebookCallback listener) {
        this.listener = listener;
    }

    public abstract void onSuccess(DialogRequest request, Bundle results);

    public void onCancel(DialogRequest request) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void onError(DialogRequest request, FacebookException e) {
        if (listener != null) {
            listener.onError(e);
        }
    }
}
