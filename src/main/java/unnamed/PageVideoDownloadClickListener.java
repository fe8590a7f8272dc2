/*
 * When a video's download card is tapped, this records an analytics event with the video id and
 * source URL, then asks the user to choose a quality. The positive button goes to
 * HighQualityClickListener, which fetches a source through the Graph API; the negative button uses
 * the already known source through DownloadConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class PageVideoDownloadClickListener implements View.OnClickListener {
    final VideoInfo video;
    final PageVideosAdapter adapter;

    PageVideoDownloadClickListener(PageVideosAdapter videoListAdapter, VideoInfo target){
        adapter = videoListAdapter;
        video = target;
    }

    @Override
    public void onClick(View view) {
        Application.get().trackEvent(
                new AnalyticsEvent()
                        .addParam(1, "download", video.id)
                        .addParam(2, "download_file", video.sourceUrl));
        new AlertDialog.Builder(MainActivity.getContext()).setMessage(R.string.download_confirm)
                .setPositiveButton(R.string.high_quality, new HighQualityClickListener(this))
                .setNegativeButton(R.string.standard_quality, new DownloadConfirmListener(this)).create().show();
    }
}
