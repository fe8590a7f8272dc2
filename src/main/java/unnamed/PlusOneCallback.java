/*
 * Listener for +1 button clicks that records a PlusOne click event in the app's analytics and does
 * nothing with the intent.
 */
package unnamed;

import android.content.Intent;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;

public class PlusOneCallback implements PlusOneListener {

    private final MainActivity activity;

    public PlusOneCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlusOneClick(Intent intent) {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "PlusOne", "click"));
    }
}
