package android.support.v7.widget;

import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

public class ActionMenuPresenterCallback implements MenuBuilder.Callback {

    final ActionMenuView menuView;

    public ActionMenuPresenterCallback(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    /**
     * Gives false when the view has no item click listener, instead of throwing. Each use reads
     * the listener field again rather than reusing one result.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return menuView.mOnMenuItemClickListener != null && menuView.mOnMenuItemClickListener.onMenuItemClick(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Skips the call when the view has no menu builder callback.
        if (menuView.mMenuBuilderCallback != null) menuView.mMenuBuilderCallback.onMenuModeChange(menu);
    }
}
