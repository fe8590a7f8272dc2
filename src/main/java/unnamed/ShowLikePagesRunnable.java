/*
 * Opens a liked page's videos by replacing the container with a PageVideosFragment for that page,
 * tagged LikePagesSub and added to the back stack. Below HONEYCOMB_MR2 the transaction runs
 * without animations; from that level on it uses slide animators for both the enter and the pop.
 * commitAllowingStateLoss lets it commit even after the activity's state has been saved.
 */
package unnamed;

import android.os.Build;

import com.fb.socialdownloader.R;

class ShowLikePagesRunnable implements Runnable {
    final LikePagesFragment2 fragment;
    final PageInfo pageInfo;

    ShowLikePagesRunnable(LikePagesFragment2 fragment, PageInfo pageInfo){
        this.fragment = fragment;
        this.pageInfo = pageInfo;
    }

    @Override
    public void run() {
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB_MR2){
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container,
                    PageVideosFragment.newInstance(pageInfo.pageId, pageInfo.pageName, pageInfo.pictureUrl), "LikePagesSub").commitAllowingStateLoss();
        }else{
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left, R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                    .replace(R.id.container, PageVideosFragment.newInstance(pageInfo.pageId, pageInfo.pageName, pageInfo.pictureUrl), "LikePagesSub").commitAllowingStateLoss();
        }
    }
}
