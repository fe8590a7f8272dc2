/*
 * Colour theme for TooltipPopup: BLUE selects the blue drawables, any other value the black ones.
 */
package unnamed;

public enum TooltipStyle {
    BLUE,
    BLACK
}
