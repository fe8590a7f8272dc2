/*
 * OK handler for the share thank-you dialog; it finishes the activity held by the
 * ShareFacebookCallback that built it.
 */
package unnamed;

import android.content.DialogInterface;

class ShareDialogClickListener implements DialogInterface.OnClickListener {

    private final ShareFacebookCallback owner;

    ShareDialogClickListener(ShareFacebookCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
