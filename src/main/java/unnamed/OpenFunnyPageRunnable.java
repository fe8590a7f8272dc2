/*
 * Opens PageVideosFragment for one Page from FunnyPagesFragment by replacing the container, adding
 * the step to the back stack under the tag LikePagesSub. Slide animations are set only from API 13
 * on. commitAllowingStateLoss lets the commit run even after the activity has saved its state, and
 * that step is then left out of the saved state.
 */
package unnamed;

import android.app.FragmentTransaction;
import android.os.Build;

import com.fb.socialdownloader.R;

class OpenFunnyPageRunnable implements Runnable {
	final FunnyPagesFragment adaptee;
	final Page page;


	OpenFunnyPageRunnable(FunnyPagesFragment adaptee, Page page) {
		this.adaptee = adaptee;
		this.page = page;
	}

	@Override
	public void run() {
		FragmentTransaction transaction;
		if (Build.VERSION.SDK_INT < 13) {
			transaction = adaptee.getFragmentManager().beginTransaction().addToBackStack(null).
					replace(R.id.container, PageVideosFragment.newInstance(page.id, page.name, page.iconUrl), "LikePagesSub");
		} else {
			transaction = adaptee.getFragmentManager().beginTransaction().addToBackStack(null).
					setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
							R.animator.animator_slide_in_left, R.animator.animator_slide_out_right).
					replace(R.id.container, PageVideosFragment.newInstance(page.id, page.name, page.iconUrl), "LikePagesSub");
		}

		transaction.commitAllowingStateLoss();
	}
}
