/*
 * Facebook login screen that starts a chain of callbacks ending in the profile picture and a home
 * ad. The login button reports to LoginCallback, which calls loadProfile. onResume also schedules
 * TokenCheckRunnable one second later, which calls loadProfile when a valid token exists and the
 * device is online. loadProfile shows the loading view and runs a Graph me request, and
 * ProfileCallback and PictureCallback continue from there. The handler and profileShown are shared
 * with those classes.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;
import com.fb.socialdownloader.Splash;

public class LoginFragment extends Fragment implements View.OnClickListener {

    Handler handler = new Handler();
    /**
     * ProfileReadyRunnable sets this to true, so the home ad is shown at most once per fragment
     * instance.
     */
    boolean profileShown = false;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login, null, false);

        LoginButton loginButton;
        loginButton = (LoginButton) view.findViewById(R.id.login_button);
        // The change-user button shows only when Splash.extrasFlag is exactly 1.
        if (Splash.extrasFlag == 1) {
            view.findViewById(R.id.change_user).setVisibility(View.VISIBLE);
        }

        loginButton.setReadPermissions("public_profile,user_posts,user_videos,user_likes");
        Log.e("E", "CreateView");

        loginButton.registerCallback(MainActivity.getCallbackManager(),
                new LoginCallback(this));

        // The click listener is attached even while the change-user view stays hidden. onClick
        // reacts only to that view's id.
        view.findViewById(R.id.change_user).setOnClickListener(this);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Application.get().trackScreen("/facebooklogin", "Facebook Login");
        // This is scheduled on every resume, so returning to the screen with a valid token starts
        // another profile load one second later.
        handler.postDelayed(new TokenCheckRunnable(this), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login button's result arrives through this fragment, so it is forwarded to the
        // shared callback manager, which in turn calls LoginCallback.
        MainActivity.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    final void loadProfile(AccessToken accessToken) {
        View view = getView();
        // When getView returns null, the Graph request is not sent and nothing further happens.
        if (view != null) {
            view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
            GraphRequest request = GraphRequest.newMeRequest(accessToken,
                    new ProfileCallback(this));
            request.executeAsync();

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.change_user) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(MainActivity.getCurrentActivity());
            builder.setTitle(R.string.title_login);
            builder.setMessage(R.string.change_user_message);
            // The dialog's only button leads to lite mode through ChangeUserOkListener.
            builder.setNeutralButton(android.R.string.ok,
                    new ChangeUserOkListener(this)).create().show();
        }
    }

}
