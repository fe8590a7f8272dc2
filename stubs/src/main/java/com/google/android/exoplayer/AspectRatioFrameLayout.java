// Stand-in for ExoPlayer's AspectRatioFrameLayout, which is not served here: a FrameLayout that
// measures itself to the width/height ratio it is given, so the video is not stretched.
package com.google.android.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    // Ratios within 1% of the measured one are left as they are.
    private static final float TOLERANCE = 0.01f;

    // Width over height; 0 or less means no ratio is kept.
    private float aspectRatio;

    public AspectRatioFrameLayout(final Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(final float widthHeightRatio) {
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        final float difference = aspectRatio / ((float) width / height) - 1;
        if (Math.abs(difference) <= TOLERANCE) {
            return;
        }
        // The side that is too long for the ratio is shortened; the other one stays.
        if (difference > 0) {
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
