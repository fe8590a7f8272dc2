package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.fb.socialdownloader.MainActivity;

/**
 * Delayed check from onResume. With a current token that has not expired, it loads the profile
 * if online, else logs out.
 */
class TokenCheckRunnable implements Runnable {

    final LoginFragment fragment;

    TokenCheckRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // No token, or an expired one, leaves everything as it is.
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken()
                .isExpired()) {

            ConnectivityManager cm = (ConnectivityManager) MainActivity
                    .getCurrentActivity()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm.getActiveNetworkInfo() != null
                    && cm.getActiveNetworkInfo()
                    .isConnected()) {
                fragment.loadProfile(AccessToken.getCurrentAccessToken());
            } else {
                LoginManager.getInstance().logOut();
            }

        }
    }
}
