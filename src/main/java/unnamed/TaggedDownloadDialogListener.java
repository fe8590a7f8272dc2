/*
 * Handles the standard-quality button by downloading the source URL already stored on the item,
 * with no further network lookup.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.fb.socialdownloader.MainActivity;

class TaggedDownloadDialogListener implements DialogInterface.OnClickListener {
    final TaggedDownloadClickListener parent;

    TaggedDownloadDialogListener(TaggedDownloadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String url;
        String sourceUrl = this.parent.video.sourceUrl;
        // Older platforms download over plain http
        if (Build.VERSION.SDK_INT < 14) {
            // String.replace changes every occurrence, so "https" anywhere else in the URL is
            // rewritten too.
            url = sourceUrl.replace("https", "http");
        } else {
            url = sourceUrl;
        }
        // The download itself is handed to MainActivity.runOnMainThread rather than enqueued here.
        MainActivity.runOnMainThread(new DownloadRequestTask(this, url));
    }
}
