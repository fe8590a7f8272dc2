/*
 * Reaches the menu and fragment manager through MainActivity.getInstance(), in the same way as
 * ShowAlternativeMenuUiRunnable, which puts the other menu fragment in the same container.
 */
package unnamed;

import android.os.Build;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

/**
 * Shows help and log-out, hides lite mode, then puts MainMenuFragment into container.
 */
class ShowMainMenuUiRunnable implements Runnable {

    private final ShowMainMenuRunnable owner;

    ShowMainMenuUiRunnable(ShowMainMenuRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MainActivity.getOptionsMenu(MainActivity.getInstance()).findItem(R.id.menu_help).setVisible(true);
        MainActivity.getOptionsMenu(MainActivity.getInstance()).findItem(R.id.menu_lite).setVisible(false);
        // Log-out is made visible here, while the alternative menu leaves it as it was, so going
        // back and forth keeps it visible.
        MainActivity.getOptionsMenu(MainActivity.getInstance()).findItem(R.id.menu_logout).setVisible(true);
        // Below API 13 the fragment is swapped with no animation; on newer versions it slides in
        // from the right.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            // commitAllowingStateLoss avoids an exception when this runs after
            // onSaveInstanceState, at the cost of the change being lost on restore.
            MainActivity.getInstance().getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, MainMenuFragment.newInstance())
                    .commitAllowingStateLoss();
        } else {
            // The zero ids leave the back-stack pop without animation.
            MainActivity.getInstance().getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.animator_slide_in_right,
                            R.animator.animator_slide_out_right, 0,
                            0)
                    .replace(R.id.container, MainMenuFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
