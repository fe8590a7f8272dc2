/*
 * Main menu screen. onCreateView fills a ListView through MainMenuAdapter. A row click is handed
 * to MainActivity.showAdThen as a MainMenuClickRunnable, and showMenuPage switches on the position
 * only when that runnable runs. Positions 0 to 5, 7, 8 and 10 replace the R.id.container fragment
 * and push the change on the back stack. Position 9 opens the Browser activity and position 6
 * shows a dialog. The fragment also tracks the plus-one flow, matching the intent it starts with
 * request code 5 to the result it later receives.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

public class MainMenuFragment extends Fragment implements AdapterView.OnItemClickListener, PlusOneListener {

    @Override
    public void onPlusOneClick(Intent intent) {
        // Tracks the click first, then launches the given intent; the outcome arrives in
        // onActivityResult below.
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "PlusOne", "click"));
        // Launched from the fragment, so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, 5);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 is the code onPlusOneClick uses; results for other requests are left to the base
        // class.
        if (requestCode == 5) {
            // Any result other than RESULT_OK, a cancel included, is tracked as a fail.
            if (resultCode == Activity.RESULT_OK) {
                Application.get().trackEvent(new AnalyticsEvent().addParam(1, "PlusOne", "success"));
            } else {
                Application.get().trackEvent(new AnalyticsEvent().addParam(1, "PlusOne", "fail"));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after going back from a page, so the ad container
        // shows again; no screen is tracked here.
        MainActivity.showAdContainer();
    }

    public static  MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.menu_main, null);
        ListView list = (ListView) v.findViewById(R.id.list);
        // The adapter's row order defines which page each position opens below.
        list.setAdapter(new MainMenuAdapter(this));
        // The fragment itself takes row clicks through onItemClick.
        list.setOnItemClickListener(this);
        return v;
    }

    void showMenuPage(int position) {
        // Every page change below replaces R.id.container through this manager.
        FragmentManager fm = getFragmentManager();
        // Passed to MyVideosFragment.newInstance at position 10, so that page is always created
        // with false.
        boolean showAds = false;
        Log.e("E","CLICK BUTTON");
        // Positions follow the main_menu_names rows; a position outside 0 to 10 matches no case
        // and does nothing.
        switch (position) {
            case 0:
                // Below HONEYCOMB_MR2 (API 13) the transaction has no custom animations; from that
                // level on it uses the slide animators. The same split repeats for each fragment
                // page below.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    // addToBackStack lets back return to the menu. commitAllowingStateLoss does
                    // not throw if the activity state was already saved, but such a change can be
                    // lost on restore.
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, NewsFeedFragment.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    // The four animators serve enter, exit, pop enter and pop exit, so going back
                    // slides the menu in from the left.
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, NewsFeedFragment.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            // Position 1 opens LikePagesFragment, while position 4 opens LikePagesFragment2.
            case 1:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, LikePagesFragment.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, LikePagesFragment.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, FavoritePagesFragment.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, FavoritePagesFragment.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            // As with every page here, each click creates a new fragment instance, so nothing
            // carries over from an earlier visit.
            case 3:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, FunnyPagesFragment.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, FunnyPagesFragment.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            case 4:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, LikePagesFragment2.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, LikePagesFragment2.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            case 5:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, UploadedVideosFragment.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, UploadedVideosFragment.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            // Position 6 stays on the menu and shows a dialog; nothing goes on the back stack.
            case 6:
                // Built on MainActivity.getCurrentActivity(), since an AlertDialog needs an
                // activity context to show.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.getCurrentActivity());
                builder.setTitle("Developerment");
                builder.setMessage("Upload Videos are disabled because it is in developerment and will be enabled in the next release")
                        .setNegativeButton(android.R.string.ok, null);
                // The OK button's null listener only dismisses the dialog.
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            case 7:

                // Position 7 opens TaggedVideosFragment with the same back stack and animation
                // handling as the other pages.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, TaggedVideosFragment.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, TaggedVideosFragment.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            case 8:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, SearchFragment.newInstance())
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, SearchFragment.newInstance())
                            .commitAllowingStateLoss();
                }
                break;
            case 9:
                // Position 9 leaves the fragment stack and starts the Browser activity as a new
                // task.
                Intent intent = new Intent(MainActivity.getContext(), Browser.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case 10:
                // Position 10 adds MyVideosFragment under the tag "myvideos", which the
                // saved-video toast runnables use to find and refresh it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, MyVideosFragment.newInstance(showAds), "myvideos")
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .addToBackStack(null)
                            .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_left,
                                    R.animator.animator_slide_in_left, R.animator.animator_slide_out_right)
                            .replace(R.id.container, MyVideosFragment.newInstance(showAds), "myvideos")
                            .commitAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The click does nothing itself; the page changes only when showAdThen runs the runnable.
        MainActivity.showAdThen(new MainMenuClickRunnable(this, position));
    }


}
