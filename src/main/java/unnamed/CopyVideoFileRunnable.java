package unnamed;

import android.net.Uri;
import android.os.Environment;

import com.fb.socialdownloader.MyVideoActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyVideoFileRunnable implements Runnable {
    final MyVideoActivity activity;
    final Uri uri;

    public CopyVideoFileRunnable(MyVideoActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        InputStream in = null;
        OutputStream out = null;
        try {
            // A video opened from the VDFSM folder itself is saved already. Opening it for writing
            // below would empty it.
            File saved = new File(new File(Environment.getExternalStorageDirectory(), "VDFSM"),
                    uri.getLastPathSegment());
            if (new File(uri.getPath()).getCanonicalFile().equals(saved.getCanonicalFile())) {
                activity.runOnUiThread(new ShowVideoSavedToastRunnable(this));
                return;
            }
            in = new FileInputStream(new File(uri.getPath()));
            // An existing file with the same name is overwritten. The VDFSM folder is not created
            // here, so if it is missing the open throws IOException.
            out = new FileOutputStream(saved);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, and the loop stops on any value that is not
            // positive.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            activity.runOnUiThread(new ShowVideoSavedToastRunnable(this));
        } catch (IOException e) {
            // An IOException from opening, copying or closing ends up here as a short toast.
            activity.runOnUiThread(new ShowVideoErrorToastRunnable(this, e));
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
