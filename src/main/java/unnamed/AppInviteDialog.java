/*
 * Dialog tied to the request code of DialogFeature.AppInvite; registering a callback installs an
 * AppInviteActivityResultHandler under that code.
 */
package unnamed;

import android.app.Activity;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

public class AppInviteDialog extends FacebookDialogBase {
    /**
     * Static, so every instance shares the same request code.
     */
    private static final int requestCode = DialogFeature.AppInvite.getRequestCode();

    public AppInviteDialog(Activity activity) {
        super(activity, requestCode);
    }

    @Override
    protected void registerCallbackImpl(CallbackManagerImpl callbackManager, FacebookCallback callback) {
        // With a null callback the handler is still registered, only with a null dialog callback.
        AppInviteCallback dialogCallback = null;
        if (callback != null) {
            dialogCallback = new AppInviteCallback(this, callback, callback);
        }
        AppInviteActivityResultHandler activityResultHandler = new AppInviteActivityResultHandler(this, dialogCallback);
        callbackManager.registerCallback(getRequestCode(), activityResultHandler);
    }
}
