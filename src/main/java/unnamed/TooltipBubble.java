/*
 * The tooltip's view: inflates the bubble layout into itself and keeps its pointer, body and close
 * views so TooltipPopup can style them and choose which pointer faces the anchor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.R;

class TooltipBubble extends FrameLayout {
    ImageView topPointer;
    ImageView bottomPointer;

    // Body
    View bodyFrame;
    ImageView closeButton;
    final TooltipPopup tooltip;

    public TooltipBubble(TooltipPopup tooltip, Context context) {
        super(context);
        this.tooltip = tooltip;
        // Must run in the constructor, because the pointer methods and the styling in TooltipPopup
        // dereference these fields.
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.com_facebook_tooltip_bubble, this);

        topPointer = (ImageView) findViewById(R.id.com_facebook_tooltip_bubble_view_top_pointer);
        bottomPointer = (ImageView) findViewById(R.id.com_facebook_tooltip_bubble_view_bottom_pointer);
        bodyFrame = findViewById(R.id.com_facebook_body_frame);
        closeButton = (ImageView) findViewById(R.id.com_facebook_button_xout);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden pointer's space, so switching pointers leaves
     * the bubble's measured size unchanged.
     */
    public void showTopPointer() {
        topPointer.setVisibility(View.VISIBLE);
        bottomPointer.setVisibility(View.INVISIBLE);
    }

    public void showBottomPointer() {
        topPointer.setVisibility(View.INVISIBLE);
        bottomPointer.setVisibility(View.VISIBLE);
    }
}
