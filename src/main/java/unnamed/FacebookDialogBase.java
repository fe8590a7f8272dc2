package unnamed;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

/**
 * Base of the project's Facebook dialogs (ShareDialog, AppInviteDialog): a dialog shown from an
 * activity under its own request code, whose result reaches the callback registered here.
 */
public abstract class FacebookDialogBase {
    final Activity activity;
    private final int requestCode;

    protected FacebookDialogBase(final Activity activity, final int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public final void registerCallback(final CallbackManager callbackManager, final FacebookCallback callback) {
        registerCallbackImpl((CallbackManagerImpl) callbackManager, callback);
    }

    protected abstract void registerCallbackImpl(CallbackManagerImpl callbackManager, FacebookCallback callback);
}
