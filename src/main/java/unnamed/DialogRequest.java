package unnamed;

/**
 * The dialog call an activity result belongs to. The dialog callbacks only pass it on.
 */
public final class DialogRequest {
    final int requestCode;

    DialogRequest(final int requestCode) {
        this.requestCode = requestCode;
    }
}
