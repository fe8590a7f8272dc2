package unnamed;

import android.view.ViewTreeObserver;

/**
 * Follows scrolling under the tooltip's anchor. While the popup shows, the bubble's pointer is
 * turned to the side the popup now sits on: the bottom pointer when it is above the anchor, the
 * top pointer otherwise.
 */
class TooltipScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final TooltipPopup tooltip;

    TooltipScrollListener(final TooltipPopup tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onScrollChanged() {
        if (tooltip.anchor.get() != null && tooltip.popup != null && tooltip.popup.isShowing()) {
            if (tooltip.popup.isAboveAnchor()) {
                tooltip.bubble.showBottomPointer();
            } else {
                tooltip.bubble.showTopPointer();
            }
        }
    }
}
