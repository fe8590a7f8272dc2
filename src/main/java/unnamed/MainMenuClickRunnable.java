/*
 * Deferred main menu click: holds a fragment and a row position and, when run, calls that
 * fragment's showMenuPage with the position.
 */
package unnamed;

class MainMenuClickRunnable implements Runnable {
    final MainMenuFragment menuFragment;
    final int position;

    MainMenuClickRunnable(MainMenuFragment menuFragment, int position) {
        this.menuFragment = menuFragment;
        this.position = position;
    }

    @Override
    public void run() {
        menuFragment.showMenuPage(position);
    }
}
