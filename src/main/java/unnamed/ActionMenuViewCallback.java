/*
 * Implements the menu presenter callback for an ActionMenuView, which it keeps in a
 * package-visible final field.
 */
package unnamed;

import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.widget.ActionMenuView;

/**
 * Ignores close events and never handles a submenu open.
 */
public class ActionMenuViewCallback implements MenuPresenter.Callback {

    final ActionMenuView menuView;

    public ActionMenuViewCallback(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // Returning false reports to the presenter that this callback did not handle the open.
        return false;
    }
}
