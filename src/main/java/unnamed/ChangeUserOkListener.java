/*
 * OK handler for the change-user dialog built in LoginFragment.onClick. Any button index that
 * arrives leads to MainActivity.enterLiteMode(false).
 */
package unnamed;

import android.content.DialogInterface;

import com.fb.socialdownloader.MainActivity;

class ChangeUserOkListener implements DialogInterface.OnClickListener {
    final LoginFragment fragment;

    ChangeUserOkListener(LoginFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.enterLiteMode(false);
    }
}
