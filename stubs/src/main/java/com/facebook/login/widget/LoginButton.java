// Stand-in for the Facebook SDK's LoginButton, which is not served here. A tap signs in against
// the stand-in Graph server instead of Facebook:
//   GET {base}oauth/access_token?permissions={comma list}
//   -> {"access_token": .., "expires_in": seconds}
// On the main thread the token becomes the current one and the registered callback gets a
// LoginResult; a failure goes to its onError.
package com.facebook.login.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class LoginButton extends Button {
    private String[] permissions = new String[0];
    private FacebookCallback<LoginResult> callback;

    public LoginButton(final Context context) {
        this(context, null);
    }

    public LoginButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setText("Log in");
        setOnClickListener(new LoginClickListener(this));
    }

    public void setReadPermissions(final String... permissions) {
        this.permissions = permissions;
    }

    /** The result comes straight from the stand-in server, so the manager has nothing to route. */
    public void registerCallback(final CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    final void logIn() {
        final URL url;
        try {
            url = new URL(FacebookSdk.getGraphBaseUrl() + "oauth/access_token?permissions="
                    + Uri.encode(TextUtils.join(",", this.permissions)));
        } catch (final MalformedURLException e) {
            throw new FacebookException(e.getMessage());
        }
        final GraphRequest request = new GraphRequest(url);
        request.setCallback(new LoginResponseCallback(this));
        request.executeAsync();
    }

    final void onLoginResponse(final GraphResponse response) {
        if (response.getError() != null) {
            if (this.callback != null) {
                this.callback.onError(response.getError().getException());
            }
            return;
        }
        final JSONObject json = response.getJSONObject();
        final AccessToken accessToken = new AccessToken(json.optString("access_token"),
                System.currentTimeMillis() + json.optLong("expires_in") * 1000L);
        AccessToken.setCurrentAccessToken(accessToken);
        if (this.callback != null) {
            this.callback.onSuccess(new LoginResult(accessToken));
        }
    }

    /** A tap signs in. */
    private static final class LoginClickListener implements View.OnClickListener {
        private final LoginButton button;

        LoginClickListener(final LoginButton button) {
            this.button = button;
        }

        @Override
        public void onClick(final View view) {
            this.button.logIn();
        }
    }

    /** The server's answer to the sign-in, on the main thread. */
    private static final class LoginResponseCallback implements GraphRequest.Callback {
        private final LoginButton button;

        LoginResponseCallback(final LoginButton button) {
            this.button = button;
        }

        @Override
        public void onCompleted(final GraphResponse response) {
            this.button.onLoginResponse(response);
        }
    }
}
