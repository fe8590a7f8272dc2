/*
 * Share dialog bound to the request code of DialogFeature.Share; its constructor also registers
 * that code with DialogUtils, and callback registration is delegated to
 * DialogUtils.registerShareCallback.
 */
package unnamed;

import android.app.Activity;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

public final class ShareDialog extends FacebookDialogBase implements ShareDialogable {
    private static final int requestCode = DialogFeature.Share.getRequestCode();
    private boolean pendingShare = false;
    private boolean canShare = true;

    public ShareDialog(Activity activity) {
        super(activity, requestCode);
        DialogUtils.registerRequestCode(requestCode);
    }

    @Override
    protected void registerCallbackImpl(CallbackManagerImpl callbackManager, FacebookCallback callback) {
        DialogUtils.registerShareCallback(getRequestCode(), callbackManager, callback);
    }
}
