package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.view.MenuItem;

public class ActionMenuPresenterCallback implements MenuBuilderCallback {

    final ActionMenuView menuView;

    private ActionMenuPresenterCallback(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    public ActionMenuPresenterCallback(ActionMenuView menuView, ActionMenuViewAccess access) {
        this(menuView);
    }

    /**
     * Gives false when ActionMenuView.a returns null, instead of throwing. Each use calls
     * ActionMenuView.a again rather than reusing one result.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return ActionMenuView.a(menuView) != null && ActionMenuView.a(menuView).a(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Skips the call when ActionMenuView.b returns null.
        if (ActionMenuView.b(menuView) != null) ActionMenuView.b(menuView).a(menu);
    }
}
