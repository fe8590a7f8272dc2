package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.AccessToken;
import com.fb.socialdownloader.MainActivity;

/**
 * Delayed check from onResume. With a current token for which j() is false, it loads the profile
 * if online, else clears the cache.
 */
class TokenCheckRunnable implements Runnable {

    final LoginFragment fragment;

    TokenCheckRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // No token, or j() returning true, leaves everything as it is.
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken()
                .j()) {

            ConnectivityManager cm = (ConnectivityManager) MainActivity
                    .getCurrentActivity()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm.getActiveNetworkInfo() != null
                    && cm.getActiveNetworkInfo()
                    .isConnected()) {
                fragment.loadProfile(AccessToken.getCurrentAccessToken());
            } else {
                CacheManager.getInstance().clear();
            }

        }
    }
}
