/*
 * Runs on the UI thread. It reaches the options menu and fragment manager through
 * MainActivity.getInstance() rather than through owner.
 */
package unnamed;

import android.os.Build;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

/**
 * Shows the help and lite-mode items and puts AlternativeMenuFragment into container. Log-out
 * visibility is left as it was.
 */
class ShowAlternativeMenuUiRunnable implements Runnable {

    private final ShowAlternativeMenuRunnable owner;

    ShowAlternativeMenuUiRunnable(ShowAlternativeMenuRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The options menu must already be stored on the activity; a null menu here throws
        // NullPointerException.
        MainActivity.getOptionsMenu(MainActivity.getInstance()).findItem(R.id.menu_help).setVisible(true);
        MainActivity.getOptionsMenu(MainActivity.getInstance()).findItem(R.id.menu_lite).setVisible(true);
        // Below API 13 the fragment is swapped with no animation; on newer versions it slides in
        // from the right.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            // commitAllowingStateLoss lets the swap go through after the activity's state was
            // saved, at the cost of the change not being restored.
            MainActivity.getInstance().getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, AlternativeMenuFragment.newInstance())
                    .commitAllowingStateLoss();
        } else {
            // The two zero ids give the back-stack pop no enter or exit animation.
            MainActivity.getInstance().getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.animator_slide_in_right,
                            R.animator.animator_slide_out_right, 0,
                            0)
                    .replace(R.id.container, AlternativeMenuFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
