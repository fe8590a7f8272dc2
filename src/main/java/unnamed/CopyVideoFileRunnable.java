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
        try {
            InputStream in = new FileInputStream(new File(uri.toString().replace("file://", "")));
            // An existing file with the same name is overwritten. The VDFSM folder is not created
            // here, so if it is missing the open throws IOException.
            OutputStream out = new FileOutputStream(new File(new File(Environment.getExternalStorageDirectory(), "VDFSM"), uri.getLastPathSegment()));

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
        }
    }
}
