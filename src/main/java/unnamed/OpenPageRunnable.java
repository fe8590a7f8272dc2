package unnamed;

import android.os.Build;

import com.fb.socialdownloader.R;

/**
 * Opens the tapped page's feed in the content frame. The transaction goes on the back stack, so
 * Back returns to the likes list.
 */
class OpenPageRunnable implements Runnable {
    final LikePagesFragment fragment;
    final LikePage page;

    OpenPageRunnable(LikePagesFragment s1, LikePage s2)
    {
        this.fragment = s1;
        this.page = s2;
    }

    @Override
    public void run() {
        // Animations are applied only from API 13 on. This transaction has no tag, unlike the
        // bookmark one.
        if(Build.VERSION.SDK_INT < 13)
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.activity_facebook_downloader_fl_content, PageFeedFragment.newInstance(this.page.pageId)).commitAllowingStateLoss();
        else
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.slide_up_in, R.anim.slide_down_out, R.anim.slide_up_replace, R.anim.slide_down_replace).replace(R.id.activity_facebook_downloader_fl_content, PageFeedFragment.newInstance(this.page.pageId)).commitAllowingStateLoss();
    }
}
