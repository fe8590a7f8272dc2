package unnamed;

/**
 * The project's Facebook dialogs. getRequestCode() gives each its own activity request code.
 */
enum DialogFeature {
    Share(0xfb01),
    AppInvite(0xfb02);

    private final int requestCode;

    DialogFeature(final int requestCode) {
        this.requestCode = requestCode;
    }

    int getRequestCode() {
        return this.requestCode;
    }
}
