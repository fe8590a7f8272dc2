/*
 * Passes submenu open and close events from an action menu presenter on to the owner's own
 * callback, after one step of its own. Opening records which submenu item is open in
 * owner.mOpenSubMenuId. Closing a submenu closes its root menu first. Either event is dropped
 * silently when the owner has no callback.
 */
package android.support.v7.widget;

import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.view.menu.SubMenuBuilder;

class MenuPresenterCallback implements MenuPresenter.Callback {

    final ActionMenuPresenter owner;

    MenuPresenterCallback(ActionMenuPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        if (subMenu == null) {
            return false;
        }
        // Precondition: any non-null menu passed here is a SubMenuBuilder, or this cast throws
        // ClassCastException.
        owner.mOpenSubMenuId = ((SubMenuBuilder)subMenu).getItem().getItemId();
        MenuPresenter.Callback cb = owner.getCallback();
        if (cb != null) {
            return cb.onOpenSubMenu(subMenu);
        }
        // With no owner callback, the id is still recorded but the open is reported as not
        // handled.
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder)menu).getRootMenu().close(false);
        }
        MenuPresenter.Callback cb = owner.getCallback();
        if (cb != null) {
            cb.onCloseMenu(menu, allMenusAreClosing);
        }
    }
}
