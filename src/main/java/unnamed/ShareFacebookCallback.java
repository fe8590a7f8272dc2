/*
 * Handles the outcome of a Facebook share, and every outcome is sent to analytics. A successful
 * share shows a thank-you dialog when getCanCancel allows it. The dialog's OK button finishes the
 * activity through ShareDialogClickListener, which reads the package-visible activity field.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;

public class ShareFacebookCallback implements FacebookCallback {

    final MainActivity activity;

    public ShareFacebookCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The raw result is cast to TextHolder; a result of any other type throws
        // ClassCastException.
        onShareSuccess((TextHolder) result);
    }

    public void onShareSuccess(TextHolder textHolder) {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "share_fb", "success"));
        // When getCanCancel is false, no dialog appears and the activity stays open.
        if (MainActivity.getCanCancel(this.activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Thank you for sharing us.");
            builder.setNeutralButton(android.R.string.ok, new ShareDialogClickListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onCancel() {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "share_fb", "cancel"));
    }

    @Override
    public void onError(FacebookException exception) {
        Application.get().trackException(exception, "share_us", false);
        // The stack trace is sent again as the parameter of an Error event, beside the exception
        // tracking above.
        String stacktrace = Log.getStackTraceString(exception);
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "Error", stacktrace));
    }
}
