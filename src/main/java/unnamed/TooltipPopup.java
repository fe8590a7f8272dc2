/*
 * Shows a text tooltip in a PopupWindow next to an anchor view. show() builds a new TooltipBubble,
 * styles it, measures it within the window's decor size, opens it as a drop-down from the anchor
 * and turns its pointer toward the anchor, then arranges auto-dismiss and click-dismiss. Between
 * show() and dismiss() the same scroll listener is registered on the anchor's ViewTreeObserver.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.R;

import java.lang.ref.WeakReference;

public class TooltipPopup {
    // Intialization arguments
    private final Context context;
    private final String text;
    private TooltipStyle style = TooltipStyle.BLUE;
    /**
     * Milliseconds before auto-dismiss, 6000 by default; zero or a negative value turns
     * auto-dismiss off.
     */
    private long displayDuration = 6000;

    // The anchor view is kept in a WeakReference so it can still be garbage-collected.
    final WeakReference anchor;

    /**
     * Kept after dismiss, so updateArrow checks isShowing as well as null; replaced on the next
     * show.
     */
    PopupWindow popup;
    TooltipBubble bubble;

    public TooltipPopup(String text, View anchor) {
        this.text = text;
        this.anchor = new WeakReference(anchor);

        // Used for inflation and later cast to Activity in show, so the anchor must belong to an
        // Activity.
        context = anchor.getContext();
    }

    public void setStyle(TooltipStyle style) {
        this.style = style;
    }

    public void show() {
        // Once the anchor has been collected, show does nothing.
        if (anchor.get() == null) {
            return;
        }
        // A popup that an earlier show() left open is closed first.
        dismiss();

        bubble = new TooltipBubble(this, context);

        TextView body = (TextView) bubble.findViewById(R.id.com_facebook_tooltip_bubble_view_text_body);
        body.setText(text);
        if (style == TooltipStyle.BLUE) {
            bubble.bodyFrame.setBackgroundResource(R.drawable.com_facebook_tooltip_blue_background);
            bubble.bottomPointer.setImageResource(R.drawable.com_facebook_tooltip_blue_bottomnub);
            bubble.topPointer.setImageResource(R.drawable.com_facebook_tooltip_blue_topnub);
            bubble.closeButton.setImageResource(R.drawable.com_facebook_tooltip_blue_xout);
        } else {
            bubble.bodyFrame.setBackgroundResource(R.drawable.com_facebook_tooltip_black_background);
            bubble.bottomPointer.setImageResource(R.drawable.com_facebook_tooltip_black_bottomnub);
            bubble.topPointer.setImageResource(R.drawable.com_facebook_tooltip_black_topnub);
            bubble.closeButton.setImageResource(R.drawable.com_facebook_tooltip_black_xout);
        }

        // Example: on a 1080 by 1920 decor the bubble is measured at most 1080 wide and 1920 high,
        // and the popup takes exactly the measured size.
        Window window = ((Activity) context).getWindow();
        View decor = window.getDecorView();
        int decorWidth = decor.getWidth();
        int decorHeight = decor.getHeight();


        // startTrackingScroll first removes any earlier registration, so the listener is never
        // added twice.
        startTrackingScroll();

        bubble.measure(
                View.MeasureSpec.makeMeasureSpec(decorWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(decorHeight, View.MeasureSpec.AT_MOST));

        popup = new PopupWindow(
                bubble,
                bubble.getMeasuredWidth(),
                bubble.getMeasuredHeight());


        // showAsDropDown places the popup below the anchor, or above it when there is no room
        // below; updateArrow must follow this, because it returns early unless the popup is
        // showing.
        popup.showAsDropDown((View) anchor.get());

        updateArrow();

        if (displayDuration > 0) {
            // Posted on the bubble, so DismissTask runs on the UI thread after the delay.
            bubble.postDelayed(new DismissTask(this), displayDuration);
        }

        popup.setTouchable(true);
        bubble.setOnClickListener(new TooltipClickListener(this));
    }

    public void setDisplayDuration(long duration) {
        displayDuration = duration;
    }

    private void updateArrow() {
        if (popup == null || !popup.isShowing()) {
            return;
        }

        // A popup above the anchor uses the bottom pointer, one below uses the top pointer.
        if (popup.isAboveAnchor()) {
            bubble.showBottomPointer();
        } else {
            bubble.showTopPointer();
        }
    }

    /**
     * Works before any show, since popup may still be null; when the anchor is gone only the
     * listener removal is skipped.
     */
    public void dismiss() {
        stopTrackingScroll();
        if (popup != null) {
            popup.dismiss();
        }
    }

    // Scroll tracking

    private void startTrackingScroll() {
        stopTrackingScroll();

        if (anchor.get() == null) {
            return;
        }
        ((View) anchor.get()).getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    /**
     * With the anchor collected there is no observer to remove from, so the method returns.
     */
    private void stopTrackingScroll() {
        if (anchor.get() == null) {
            return;
        }
        ((View) anchor.get()).getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    /**
     * Initialised with the other fields before the constructor body runs, so the same instance is
     * added and removed.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new TooltipScrollListener(this);

}
