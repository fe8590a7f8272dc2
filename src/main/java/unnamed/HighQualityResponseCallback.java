/*
 * Reads the source URL from the Graph reply to HighQualityClickListener's request. When one is
 * present, it starts the download through MainActivity.runWithAd with a StartDownloadRunnable.
 */
package unnamed;

import android.os.Build;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.MainActivity;

import org.json.JSONObject;

class HighQualityResponseCallback implements GraphRequest.Callback {
    final HighQualityClickListener clickListener;

    HighQualityResponseCallback(HighQualityClickListener listener){
        clickListener = listener;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if(response!=null){
            // An error is only logged, and parsing still goes on with whatever JSON the response
            // holds; a null body ends the method at the next check.
            if(response.getError() != null){
                response.getError().getException().printStackTrace();
            }
            JSONObject data = response.getJSONObject();
            if(data==null){
                return;
            }
            // A missing or null source does nothing here, so no download starts.
            if(!data.isNull("source")){
                String source = data.optString("source");
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                    source = source.replace("https", "http");
                }
                MainActivity.runWithAd(new StartDownloadRunnable(this, source));
            }
        }
    }
}
