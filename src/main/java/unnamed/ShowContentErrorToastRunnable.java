/*
 * UI-thread step after CopyContentUriRunnable fails: shows the IOException's message in a short
 * toast, with the task's activity as context.
 */
package unnamed;

import android.widget.Toast;

import java.io.IOException;

class ShowContentErrorToastRunnable implements Runnable {
    final CopyContentUriRunnable task;
    final IOException error;

    ShowContentErrorToastRunnable(CopyContentUriRunnable task, IOException error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
