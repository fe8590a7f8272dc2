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
    public void onClick(DialogInterface dialogInterface, int i) {
        String replace;
        String str = this.parent.video.sourceUrl;
        // Older platforms download over plain http
        if (Build.VERSION.SDK_INT < 14) {
            replace = str.replace("https", "http");
        } else {
            replace = str;
        }
        // Posted to the main thread, which enqueues the download and shows a toast.
        MainActivity.runOnMainThread(new DownloadRequestTask(this, replace));
    }
}
