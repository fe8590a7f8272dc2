/*
 * Opens a liked page's feed by replacing the container fragment with a PageFeedFragment for the
 * page id, pushed onto the back stack so Back returns to the likes list; unlike the bookmark
 * opener it sets no tag. Slide animations are added only on Honeycomb MR2 and later, and
 * commitAllowingStateLoss allows the commit after state has been saved.
 */
package unnamed;

import android.os.Build;

import com.fb.socialdownloader.R;

class OpenPageRunnable implements Runnable {
    final LikePagesFragment fragment;
    final LikePage page;

    OpenPageRunnable(LikePagesFragment fragment, LikePage page)
    {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void run() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, PageFeedFragment.newInstance(this.page.pageId)).commitAllowingStateLoss();
        else
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left, R.animator.animator_slide_in_left, R.animator.animator_slide_out_right).replace(R.id.container, PageFeedFragment.newInstance(this.page.pageId)).commitAllowingStateLoss();
    }
}
