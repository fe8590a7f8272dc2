package android.support.v7.widget;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.view.Gravity;
import android.view.View;

/**
 * Popup for the overflow menu, aligned to END and anchored on the owner's overflow button.
 */
class OverflowMenuPopup extends MenuPopupHelper {


    final ActionMenuPresenter owner;
    /**
     * The menu given to the constructor, which is the owner's menu. The owner's own field for it is
     * protected in BaseMenuPresenter and cannot be reached from here.
     */
    final MenuBuilder menu;

    public OverflowMenuPopup(
        ActionMenuPresenter owner,
        Context context,
        MenuBuilder menu,
        View anchorView,
        boolean overflowOnly
    ) {
        super(context, menu, anchorView, overflowOnly, R.attr.actionOverflowMenuStyle);
        this.owner = owner;
        this.menu = menu;
        setGravity(Gravity.END);
        setAnchorView(owner.mOverflowButton);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (menu != null) {
            menu.close();
        }
        // Runs after the menu closes. A null here marks that no overflow popup is open.
        owner.mOverflowPopup = null;
    }
}
