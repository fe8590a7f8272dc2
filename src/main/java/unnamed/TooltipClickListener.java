/*
 * Click handler set on the bubble, so a tap anywhere on it closes the tooltip.
 */
package unnamed;

import android.view.View;

class TooltipClickListener implements View.OnClickListener {
    final TooltipPopup tooltip;

    TooltipClickListener(TooltipPopup tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View v) {
        tooltip.dismiss();
    }
}
