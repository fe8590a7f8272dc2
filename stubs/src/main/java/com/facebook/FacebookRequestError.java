// Stand-in for the Facebook SDK's FacebookRequestError, which is not served here: why a request
// to the stand-in Graph server failed (an "error" object, a non-2xx status, a body that is not a
// JSON object, or an I/O failure).
package com.facebook;

public final class FacebookRequestError {
    private final int requestStatusCode;
    private final int errorCode;
    private final String errorType;
    private final FacebookException exception;

    /**
     * @param requestStatusCode the HTTP status, -1 when no answer came
     * @param errorCode the "code" of the error object, -1 when there is none
     */
    FacebookRequestError(final int requestStatusCode, final int errorCode, final String errorType,
            final String errorMessage) {
        this.requestStatusCode = requestStatusCode;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.exception = new FacebookException(errorMessage);
    }

    public FacebookException getException() {
        return this.exception;
    }

    @Override
    public String toString() {
        return "{HttpStatus: " + this.requestStatusCode + ", errorCode: " + this.errorCode + ", errorType: "
                + this.errorType + ", errorMessage: " + this.exception.getMessage() + "}";
    }
}
