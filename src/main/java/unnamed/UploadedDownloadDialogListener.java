/*
 * Handles the standard-quality button for an uploaded video by downloading its stored source URL,
 * with no Graph lookup.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.fb.socialdownloader.MainActivity;

class UploadedDownloadDialogListener implements DialogInterface.OnClickListener {
    final UploadedDownloadClickListener parent;

    UploadedDownloadDialogListener(UploadedDownloadClickListener uploadedDownloadClickListener) {
        this.parent = uploadedDownloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String url;
        String sourceUrl = this.parent.video.sourceUrl;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            url = sourceUrl.replace("https", "http");
        } else {
            url = sourceUrl;
        }
        // The download is handed to MainActivity.runOnMainThread rather than enqueued here.
        MainActivity.runOnMainThread(new UploadedDownloadRunnable(this, url));
    }
}
