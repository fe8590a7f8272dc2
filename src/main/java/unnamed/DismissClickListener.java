/*
 * View click handler that closes the AlertDialog it was built with.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.MainActivity;

public class DismissClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final AlertDialog dialog;

    public DismissClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog goes away; unlike ExitDialogListener, the activity stays open.
        this.dialog.dismiss();
    }
}
