/*
 * Tap handler for the image ad. It opens the url with ACTION_VIEW from the activity of the
 * ShowImageDialogRunnable that built it, then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ImageDialogOpenListener implements View.OnClickListener {

    private final ShowImageDialogRunnable owner;
    private final String url;
    private final Dialog dialog;

    ImageDialogOpenListener(ShowImageDialogRunnable owner, String url, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            owner.activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.dialog.dismiss();
    }
}
