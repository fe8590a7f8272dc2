/*
 * Moves a view's settle animation forward one frame at a time through the behavior's drag helper,
 * reposting itself for the next animation frame. Once settling stops, it can tell the behavior's
 * listener that the view was dismissed.
 */
package android.support.design.widget;

import android.support.v4.view.ViewCompat;
import android.view.View;

public class SwipeDismissRunnable implements Runnable {
    final SwipeDismissBehavior behavior;
    /**
     * When false, the view still settles but no dismiss callback is made.
     */
    private final boolean notifyListener;
    private final View view;

    SwipeDismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean notifyListener) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.notifyListener = notifyListener;
    }

    @Override
    public void run() {
        // Keeps reposting itself while the view is still settling
        if (this.behavior.viewDragHelper != null && this.behavior.viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(this.view, this);
        } else if (this.notifyListener && this.behavior.listener != null) {
            this.behavior.listener.onDismiss(this.view);
        }
    }
}
