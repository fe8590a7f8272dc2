/*
 * Click handler for an uploaded video's download card. It records an analytics event, then asks
 * the user to choose a quality. The positive button looks the source up through the Graph API; the
 * negative button downloads the source URL already in the list.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class UploadedDownloadClickListener implements View.OnClickListener {
    final UploadedVideosAdapter adapter;
    final UploadedVideoItem video;

    UploadedDownloadClickListener(UploadedVideosAdapter uploadedVideosAdapter, UploadedVideoItem uploadedVideoItem) {
        this.adapter = uploadedVideosAdapter;
        this.video = uploadedVideoItem;
    }

    @Override
    public void onClick(View view) {
        // The event carries the video id and the source URL as two numbered parameters.
        Application.get().trackEvent(new AnalyticsEvent().addParam(1, "download", this.video.videoId).addParam(2, "download_file", this.video.sourceUrl));
        // The builder uses MainActivity's context, and each button gets a new listener bound to
        // this item.
        new AlertDialog.Builder(MainActivity.getContext()).setMessage(R.string.download_confirm).setPositiveButton(R.string.high_quality, new UploadedSourceLookupDialogListener(this)).setNegativeButton(R.string.standard_quality, new UploadedDownloadDialogListener(this)).create().show();
    }
}
