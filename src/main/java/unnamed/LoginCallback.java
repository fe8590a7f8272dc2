/*
 * Receives the outcome of the Facebook login button in LoginFragment. On success it logs, tracks
 * the event and asks the fragment to load the profile with the new token. On cancel with no stored
 * profile id, it offers a dialog whose OK enters lite mode. Errors show a dialog or a toast and
 * are tracked as an event, an exception and a stack trace.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class LoginCallback implements FacebookCallback {

    final LoginFragment fragment;

    LoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {

        // FacebookCallback is used raw, so the result arrives as Object and is cast. Anything
        // other than a LoginResult would throw ClassCastException.
        onLoginSuccess((LoginResult) result);
    }

    public void onLoginSuccess(LoginResult result) {
        Log.e("E", "Success Login");
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "Login", "Success"));
        fragment.loadProfile(result.getAccessToken());
    }


    @Override
    public void onCancel() {
        Log.e("E", "Cancel");
        // A cancel is ignored when MainActivity already holds a profile id, so no event or dialog
        // appears in that case.
        if (MainActivity.getProfileId() == null) {
            Application.get().trackEvent(new AnalyticsEvent().addParam(1, "Login", "Cancel"));
            new AlertDialog.Builder(MainActivity.getContext()).setMessage(R.string.dialog_login_cancel
            ).setPositiveButton(android.R.string.ok, new LoginDismissListener(this)
            ).setNegativeButton(android.R.string.cancel, null).create().show();
        }
    }

    @Override
    public void onError(FacebookException exception) {
        Log.e("E", "Error");

        final String nameNotResolved = "net::ERR_NAME_NOT_RESOLVED";
        if (exception != null && exception.getMessage() != null) {
            // Only the exact name-resolution message gets the titled dialog, and any other
            // non-null message is shown as a long toast. A null exception or message shows
            // nothing, but the error is still tracked below.
            if (nameNotResolved.equals(exception.getMessage())) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(MainActivity.getCurrentActivity());
                builder.setTitle(R.string.internet_cant_resolve);
                builder.setMessage(R.string.internet_failed);
                builder.setNeutralButton(android.R.string.ok, null);
                builder.create().show();
            } else {
                Toast.makeText(MainActivity.getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "Login", "Error"));

        Application.get().trackException(exception, "LoginError", false);

        String stackMsg = Log.getStackTraceString(exception);

        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "Error", stackMsg));

    }
}
