package unnamed;

import android.support.v7.widget.ActionMenuView;

/**
 * Ignores close events and never handles a submenu open. The second constructor argument is not
 * stored.
 */
public class ActionMenuViewCallback implements PresenterCallback {

    final ActionMenuView menuView;

    private ActionMenuViewCallback(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    public ActionMenuViewCallback(ActionMenuView menuView, ActionMenuViewAccess access) {
        this(menuView);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }
}
