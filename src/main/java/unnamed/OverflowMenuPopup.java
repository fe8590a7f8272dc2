package unnamed;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.view.Gravity;
import android.view.View;

/**
 * Popup for the overflow menu, aligned to END and anchored on the owner's overflow button.
 */
class OverflowMenuPopup extends MenuPopupHelper {


    final ActionMenuPresenter owner;

    public OverflowMenuPopup(
        ActionMenuPresenter owner,
        Context context,
        MenuBuilder subMenuBuilder,
        View anchorView,
        boolean overflowOnly
    ) {
        super(context, subMenuBuilder, anchorView, overflowOnly, R.attr.actionOverflowMenuStyle);
        this.owner = owner;
        a(Gravity.END);
        a(owner.overflowButton);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (owner.menu != null) {
            owner.menu.close();
        }
        // Runs after the menu closes. A null here marks that no overflow popup is open.
        owner.overflowPopup = null;
    }
}
