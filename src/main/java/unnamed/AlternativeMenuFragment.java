/*
 * Alternative menu screen. It lists rows through AlternativeMenuAdapter. A row click goes to
 * MainActivity.showAdThen as a runnable that later calls showMenuPage with the position. Row 0
 * opens the Browser activity in a new task. Row 1 replaces the container with MyVideosFragment
 * under the tag "myvideos" and pushes the change on the back stack. The fragment also tracks the
 * plus-one flow, matching the intent it starts with request code 5 to the result that comes back.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

public class AlternativeMenuFragment extends Fragment implements AdapterView.OnItemClickListener, PlusOneListener {

    @Override
    public void onPlusOneClick(Intent intent) {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "PlusOne", "click"));
        // Launched from the fragment, so the result comes back to this fragment's onActivityResult
        // with code 5.
        startActivityForResult(intent, 5);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the base class.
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
        // reappears and the screen is tracked again.
        MainActivity.showAdContainer();
        Application.get().trackScreen("/menuselectionalternative", "Alternative Menu");
    }

    public static AlternativeMenuFragment newInstance() {
        return new AlternativeMenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.menu_main, null);
        ListView list = (ListView) v.findViewById(R.id.list);
        list.setAdapter(new AlternativeMenuAdapter(this));
        list.setOnItemClickListener(this);
        return v;
    }

    void showMenuPage(int position) {
        FragmentManager fm = getFragmentManager();
        // Passed to MyVideosFragment.newInstance, so the page opened from here is always created
        // with false.
        boolean showAds = false;
        // A position other than 0 or 1 matches no case and does nothing.
        switch (position) {
            case 0:
                Intent intent = new Intent(MainActivity.getContext(), Browser.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case 1:
                // Below HONEYCOMB_MR2 (API 13) the transaction has no custom animations. From that
                // level on, the four slide animators serve enter, exit, pop enter and pop exit.
                // commitAllowingStateLoss does not throw after the state is saved, but such a
                // change can be lost on restore.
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
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The click does nothing itself; the page changes only when showAdThen runs the runnable.
        MainActivity.showAdThen(new AlternativeMenuClickRunnable(this, position));
    }


}
