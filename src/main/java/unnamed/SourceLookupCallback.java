/*
 * Receives the Graph API answer to a request for a video's source field. If a source is present,
 * it schedules that source's download through MainActivity.runOnMainThread.
 */
package unnamed;

import android.os.Build;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.MainActivity;

import org.json.JSONObject;

class SourceLookupCallback implements GraphRequest.Callback {
    final SourceLookupDialogListener parent;

    SourceLookupCallback(SourceLookupDialogListener sourceLookupDialogListener) {
        this.parent = sourceLookupDialogListener;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        String url;
        if (graphResponse != null) {
            JSONObject result = graphResponse.getJSONObject();
            // A null response, a missing body, or a missing or null source field ends here with no
            // download and no message to the user.
            if (result != null && !result.isNull("source")) {
                String source = result.optString("source");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    url = source.replace("https", "http");
                } else {
                    url = source;
                }
                MainActivity.runOnMainThread(new SourceDownloadTask(this, url));
            }
        }
    }
}
