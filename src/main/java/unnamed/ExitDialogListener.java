/*
 * Dialog button handler that finishes the activity; which is not checked, so any button exits.
 */
package unnamed;

import android.content.DialogInterface;

import com.fb.socialdownloader.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
