/*
 * Copies the content behind a URI into the VDFSM folder on external storage. The file is named
 * after the URI's last path segment with ".mp4" added. The copy runs on whichever thread runs this
 * task, then posts a saved toast or an error toast back to the UI thread.
 */
package unnamed;

import android.net.Uri;
import android.os.Environment;

import com.fb.socialdownloader.MyVideoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyContentUriRunnable implements Runnable {
    final MyVideoActivity activity;
    final Uri uri;

    public CopyContentUriRunnable(MyVideoActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            // Overwrites any file of the same name. If the VDFSM folder does not exist, this
            // throws FileNotFoundException, which is an IOException, so the error toast is shown.
            out = new FileOutputStream(new File(new File(Environment.getExternalStorageDirectory(), "VDFSM"), uri.getLastPathSegment() + ".mp4"));

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the len bytes actually read.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            // The streams are closed before the success toast, so the file is complete when the
            // toast appears.
            in.close();
            out.close();
            activity.runOnUiThread(new ShowContentSavedToastRunnable(this));
        } catch (IOException e) {
            // The toast shows the exception's message.
            activity.runOnUiThread(new ShowContentErrorToastRunnable(this, e));
        } finally {
            // Closes what a failure left open. Closing a stream that is closed already does
            // nothing.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
            }
        }
    }
}
