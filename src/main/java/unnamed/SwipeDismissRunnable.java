package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;

/**
 * Keeps the view settling one animation frame at a time, then notifies if asked to.
 */
public class SwipeDismissRunnable implements Runnable {
    final SwipeDismissBehavior behavior;
    private final boolean notifyListener;
    private final View view;

    SwipeDismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.notifyListener = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Keeps reposting itself while the view is still settling
        if (SwipeDismissBehavior.b(this.behavior) != null && SwipeDismissBehavior.b(this.behavior).a(true)) {
            // Reposting on the next animation frame lets the view keep moving without blocking.
            ViewAnimationCompat.postOnAnimation(this.view, this);
        } else if (this.notifyListener && SwipeDismissBehavior.a(this.behavior) != null) {
            SwipeDismissBehavior.a(this.behavior).a(this.view);
        }
    }
}
