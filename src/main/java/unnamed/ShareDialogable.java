package unnamed;

/**
 * Marks a dialog that shares content. Nothing reads it.
 */
interface ShareDialogable {
}
