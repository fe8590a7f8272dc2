/*
 * Reports each outcome of a Facebook friends-invite flow to the app's analytics. On success it
 * also shows a thank-you dialog when the activity allows it. The dialog's OK button goes through
 * FriendsInviteDialogListener, which reads the package-visible activity field to finish the
 * activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;

public class FriendsInviteCallback implements FacebookCallback {

    final MainActivity activity;

    public FriendsInviteCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The raw result is cast to AppInviteResult; a result of any other type throws
        // ClassCastException.
        onInviteSuccess((AppInviteResult) result);
    }

    public void onInviteSuccess(AppInviteResult appInviteResult) {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "friends_invite", "success"));
        // When getCanCancel is false no dialog appears, so this path does not finish the activity.
        if (MainActivity.getCanCancel(this.activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage("Thank you for sharing us to your friends");
            builder.setNeutralButton(android.R.string.ok, new FriendsInviteDialogListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onCancel() {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "friends_invite", "cancel"));
    }

    @Override
    public void onError(FacebookException exception) {
        Application.get().trackException(exception, "friends_invite", false);
        // Besides the exception tracking above, the full stack trace is sent again as the
        // parameter of an Error event.
        String stacktrace = Log.getStackTraceString(exception);
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "Error", stacktrace));
    }
}
