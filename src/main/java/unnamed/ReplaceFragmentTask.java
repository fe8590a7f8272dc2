/*
 * Opens the videos screen for a chosen page by replacing whatever fragment is in the container.
 * The change is pushed onto the back stack, so Back restores the previous fragment.
 */
package unnamed;

import android.os.Build;

import com.fb.socialdownloader.R;

class ReplaceFragmentTask implements Runnable {
    final SearchFragment fragment;
    final PageEntry page;

    ReplaceFragmentTask(SearchFragment searchFragment, PageEntry pageEntry) {
        this.fragment = searchFragment;
        this.page = pageEntry;
    }

    @Override
    public void run() {
        // Custom transition animations are only applied from API 13 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state. If the activity is later restored, the change may be lost.
            this.fragment.getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, PageVideosFragment.newInstance(this.page.pageId, this.page.name, this.page.pictureUrl), "LikePagesSub").commitAllowingStateLoss();
            return;
        }
        // The four animators are, in order, the enter and exit for this change and then the enter
        // and exit for when it is popped.
        this.fragment.getFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left, R.animator.animator_slide_in_left, R.animator.animator_slide_out_right).replace(R.id.container, PageVideosFragment.newInstance(this.page.pageId, this.page.name, this.page.pictureUrl), "LikePagesSub").commitAllowingStateLoss();
    }
}
