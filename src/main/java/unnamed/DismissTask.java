/*
 * Runnable posted by TooltipPopup.show that closes the tooltip once the display delay has passed.
 */
package unnamed;

class DismissTask implements Runnable {
    final TooltipPopup tooltip;

    DismissTask(TooltipPopup tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void run() {
        tooltip.dismiss();
    }
}
