/*
 * OK handler of the dialog shown when login is cancelled. It calls
 * MainActivity.enterLiteMode(false), the same as ChangeUserOkListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.fb.socialdownloader.MainActivity;

class LoginDismissListener implements DialogInterface.OnClickListener {

    final LoginCallback callback;

    LoginDismissListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.enterLiteMode(false);
    }
}
