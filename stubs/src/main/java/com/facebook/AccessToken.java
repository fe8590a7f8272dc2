// Stand-in for the Facebook SDK's AccessToken, which is not served here: the token the stand-in
// Graph server issued at sign-in (LoginButton), held in memory as the current one.
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    private final long expires;

    /**
     * @param expires the moment the token ends, in System.currentTimeMillis() terms
     */
    public AccessToken(final String token, final long expires) {
        this.token = token;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return AccessToken.currentAccessToken;
    }

    /** A null token signs the user out. */
    public static void setCurrentAccessToken(final AccessToken accessToken) {
        AccessToken.currentAccessToken = accessToken;
    }

    public String getToken() {
        return this.token;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= this.expires;
    }
}
