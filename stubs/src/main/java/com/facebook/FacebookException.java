// Stand-in for the Facebook SDK's FacebookException, which is not served here: the error the
// stand-in hands to callbacks when a sign-in or Graph request fails.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(final String message) {
        super(message);
    }
}
