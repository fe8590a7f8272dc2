/*
 * Close-button handler for the image ad dialog; it dismisses the dialog passed in and does nothing
 * more.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

class ImageDialogCloseListener implements View.OnClickListener {

    private final ShowImageDialogRunnable owner;
    private final Dialog dialog;

    ImageDialogCloseListener(ShowImageDialogRunnable owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
