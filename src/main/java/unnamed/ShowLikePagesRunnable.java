package unnamed;

import android.os.Build;

/**
 * Replaces the host container with the videos fragment of one page, on the back stack under the
 * tag "LikePagesSub".
 */
class ShowLikePagesRunnable implements Runnable {
    final LikePagesFragment2 outer;
    final PageInfo pageInfo;

    ShowLikePagesRunnable(LikePagesFragment2 owner, PageInfo target){
        outer = owner;
        pageInfo = target;
    }

    @Override
    public void run() {
        // Below API 13 no custom animator transitions are set.
        if(Build.VERSION.SDK_INT<13){
            outer.getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.host_fragment_container,
                    PageVideosFragment.newInstance(pageInfo.pageId, pageInfo.pageName, pageInfo.pictureUrl), "LikePagesSub").commitAllowingStateLoss();
        }else{
            outer.getFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.animator.enter_animation, R.animator.exit, R.animator.pop_enter, R.animator.exit_animation)
                    .replace(R.id.host_fragment_container, PageVideosFragment.newInstance(pageInfo.pageId, pageInfo.pageName, pageInfo.pictureUrl), "LikePagesSub").commitAllowingStateLoss();
        }
    }
}
