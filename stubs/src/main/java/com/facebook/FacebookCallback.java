// Stand-in for the Facebook SDK's FacebookCallback, which is not served here: the outcome of a
// sign-in (LoginButton) or of one of the project's dialogs.
package com.facebook;

public interface FacebookCallback<R> {

    void onSuccess(R result);

    void onCancel();

    void onError(FacebookException error);
}
