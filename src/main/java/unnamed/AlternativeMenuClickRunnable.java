/*
 * Deferred menu click: holds a fragment and a row position and, when run, asks that fragment to
 * show the page for the position.
 */
package unnamed;

class AlternativeMenuClickRunnable implements Runnable {
    final AlternativeMenuFragment menuFragment;
    final int position;

    AlternativeMenuClickRunnable(AlternativeMenuFragment menuFragment, int position) {
        this.menuFragment = menuFragment;
        this.position = position;
    }

    @Override
    public void run() {
        menuFragment.showMenuPage(position);
    }
}
