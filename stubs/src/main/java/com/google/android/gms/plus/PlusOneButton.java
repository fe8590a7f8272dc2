// Stand-in for the Google Play services +1 button, which is not served here (the +1 service is
// not reachable either). Layouts name this class, so it keeps the SDK's name. It is an empty
// FrameLayout that never calls its listener: with no real intent to hand over, a call would make
// the listeners start a null intent.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {

    public PlusOneButton(final Context context) {
        super(context);
    }

    public PlusOneButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(final String url, final OnPlusOneClickListener listener) {
    }

    public void initialize(final String url, final int activityRequestCode) {
    }

    public void setOnPlusOneClickListener(final OnPlusOneClickListener listener) {
    }

    /**
     * Told of a +1 click, with the intent the listener is to start.
     */
    public interface OnPlusOneClickListener {

        void onPlusOneClick(Intent intent);
    }
}
