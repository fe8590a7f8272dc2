package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.fb.socialdownloader.MainActivity;

/**
 * Downloads the source URL the item already holds, without making a new request.
 */
class DownloadDialogListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener4 parent;

    DownloadDialogListener2(DownloadClickListener4 downloadClickListener4) {
        this.parent = downloadClickListener4;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        String url;
        String sourceUrl = this.parent.video.sourceUrl;
        // Older platforms download over plain http
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            url = sourceUrl.replace("https", "http");
        } else {
            url = sourceUrl;
        }
        // Posted to the main thread, which enqueues the download and shows a toast.
        MainActivity.runOnMainThread(new DownloadRequestTask(this, url));
    }
}
