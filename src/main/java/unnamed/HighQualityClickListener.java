/*
 * Handles the high-quality choice in the download dialog. It asks the Graph API, with the current
 * access token, for the video's source field, and HighQualityResponseCallback receives the reply
 * asynchronously.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

class HighQualityClickListener implements DialogInterface.OnClickListener {
    final PageVideoDownloadClickListener clickListener;

    HighQualityClickListener(PageVideoDownloadClickListener outerClickListener){
        clickListener = outerClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.e("E", "tryo to get hight qualy");
        String videoId = clickListener.video.id;
        Bundle params = new Bundle();
        params.putString("fields", "source");
        // The path is the bare video id, for example /1234, and the params limit the reply to the
        // source field.
        GraphRequest graphRequest = new GraphRequest(AccessToken.getCurrentAccessToken(),
                        String.format("/%s", videoId),
                        params,
                        HttpMethod.GET,
                        new HighQualityResponseCallback(this));
        graphRequest.executeAsync();
    }
}
