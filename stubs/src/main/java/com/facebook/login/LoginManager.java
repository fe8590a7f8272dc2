// Stand-in for the Facebook SDK's LoginManager, which is not served here: signing out drops the
// current token.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {
    private static LoginManager instance;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (LoginManager.instance == null) {
            LoginManager.instance = new LoginManager();
        }
        return LoginManager.instance;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
