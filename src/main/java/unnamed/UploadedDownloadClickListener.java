package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;

/**
 * Handles a tap on the download card for uploaded videos: logs the event, then asks how to
 * download.
 */
class UploadedDownloadClickListener implements View.OnClickListener {
    final UploadedVideosAdapter adapter;
    final UploadedVideoItem video;

    UploadedDownloadClickListener(UploadedVideosAdapter uploadedVideosAdapter, UploadedVideoItem uploadedVideoItem) {
        this.adapter = uploadedVideosAdapter;
        this.video = uploadedVideoItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "download", this.video.videoId).addParam(2, "download_file", this.video.sourceUrl));
        // The positive button looks up the source again by id. The negative button downloads the
        // stored source URL.
        new AlertDialog.Builder(MainActivity.getContext()).setMessage(2131230817).setPositiveButton(2131230813, new UploadedSourceLookupDialogListener(this)).setNegativeButton(2131230819, new UploadedDownloadDialogListener(this)).create().show();
    }
}
