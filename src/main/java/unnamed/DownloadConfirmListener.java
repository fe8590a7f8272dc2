/*
 * Handles the standard-quality choice in the download dialog: it takes the video's known source
 * URL, switches every https to http below Ice Cream Sandwich, and posts EnqueueDownloadRunnable to
 * the main thread.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.fb.socialdownloader.MainActivity;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final PageVideoDownloadClickListener clickListener;

    DownloadConfirmListener(PageVideoDownloadClickListener outerListener){
        clickListener = outerListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String sourceUrl = clickListener.video.sourceUrl;
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            sourceUrl = sourceUrl.replace("https", "http");
        }
        MainActivity.runOnMainThread(new EnqueueDownloadRunnable(this, sourceUrl));
    }
}
