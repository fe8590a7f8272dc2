/*
 * Click handler for the rate-us button. It logs a share event, opens the app's store page through
 * a market URI, and finishes the activity when finishAfter is set.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;

public class RateUsClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final boolean finishAfter;

    public RateUsClickListener(MainActivity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onClick(View v) {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "share", "rateus"));

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package name comes from the running app, so the store page matches the installed
        // app's id.
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Not on device
        }
        // Runs even when no store app was found, so with finishAfter the activity closes either
        // way.
        if (finishAfter) activity.finish();
    }
}
