// Stand-in for the Facebook SDK's FacebookRequestError, which is not served here: why a request
// to the stand-in Graph server failed (an "error" object, a non-2xx status, a body that is not a
// JSON object, or an I/O failure).
package com.facebook;

public final class FacebookRequestError {
    private final FacebookException exception;

    FacebookRequestError(final String errorMessage) {
        this.exception = new FacebookException(errorMessage);
    }

    public FacebookException getException() {
        return this.exception;
    }
}
