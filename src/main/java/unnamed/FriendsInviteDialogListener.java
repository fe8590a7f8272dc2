/*
 * OK handler for the invite thank-you dialog; it finishes the activity held by the
 * FriendsInviteCallback that built it.
 */
package unnamed;

import android.content.DialogInterface;

class FriendsInviteDialogListener implements DialogInterface.OnClickListener {

    private final FriendsInviteCallback owner;

    FriendsInviteDialogListener(FriendsInviteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
