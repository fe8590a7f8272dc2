/*
 * Opens a bookmarked page's videos by replacing the container fragment with a PageVideosFragment
 * built from the bookmark's id, name and image URL, tagged "LikePagesSub" and pushed onto the back
 * stack, so Back returns to the favorites list. Slide animations are set only on Honeycomb MR2 and
 * later, and commitAllowingStateLoss lets the swap go through even after the activity has saved
 * its state.
 */
package unnamed;

import android.os.Build;

import com.fb.socialdownloader.R;

class OpenBookmarkRunnable implements Runnable {
    final FavoritePagesFragment fragment;
    final Bookmark bookmark;

    OpenBookmarkRunnable(FavoritePagesFragment fragment, Bookmark bookmark)
    {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void run()
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, PageVideosFragment.newInstance(bookmark.pageId, bookmark.name, bookmark.imageUrl), "LikePagesSub").commitAllowingStateLoss();
        else
            fragment.getFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left, R.animator.animator_slide_in_left, R.animator.animator_slide_out_right).replace(R.id.container, PageVideosFragment.newInstance(bookmark.pageId, bookmark.name, bookmark.imageUrl), "LikePagesSub").commitAllowingStateLoss();
    }
}
