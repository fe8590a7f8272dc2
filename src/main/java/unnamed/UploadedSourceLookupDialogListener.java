package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

/**
 * Fetches a fresh source URL for the uploaded video before downloading.
 */
class UploadedSourceLookupDialogListener implements DialogInterface.OnClickListener {
    final UploadedDownloadClickListener parent;

    UploadedSourceLookupDialogListener(UploadedDownloadClickListener uploadedDownloadClickListener) {
        this.parent = uploadedDownloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The part after the underscore is the video's own id
        String[] idParts = this.parent.video.videoId.split("_");
        // Ids without an underscore send no request. Only the second part is used, so 12_34
        // queries /34.
        if (idParts != null && idParts.length > 1) {
            String videoId = idParts[1];
            Bundle params = new Bundle();
            params.putString("fields", "source");
            new GraphRequest(AccessToken.getCurrentAccessToken(), String.format("/%s", videoId), params, HttpMethod.GET, new UploadedSourceLookupCallback(this)).executeAsync();
        }
    }
}
