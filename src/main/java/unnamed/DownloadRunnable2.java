package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.MainActivity;

/**
 * Queues an uploaded video's file with the system download manager.
 */
class DownloadRunnable2 implements Runnable {
    final UploadedDownloadDialogListener parent;
    final String url;

    DownloadRunnable2(UploadedDownloadDialogListener uploadedDownloadDialogListener, String str) {
        this.parent = uploadedDownloadDialogListener;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The last path segment is both the title and the file name. For example, .../v/clip.mp4
        // is saved as VDFSM/clip.mp4.
        MainActivity.getDownloadManagerRef().enqueue(new DownloadManager.Request(Uri.parse(this.url)).setAllowedNetworkTypes(3).setAllowedOverRoaming(true).setTitle(Uri.parse(this.url).getLastPathSegment()).setDestinationInExternalPublicDir("VDFSM", Uri.parse(this.url).getLastPathSegment()));
        // The toast's format string receives the same file name.
        Toast.makeText(MainActivity.getContext(), String.format(this.parent.parent.adapter.fragment.getString(2131230802), Uri.parse(this.url).getLastPathSegment()), 1).show();
    }
}
