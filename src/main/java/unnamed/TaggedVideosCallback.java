/*
 * Receives the Graph API answer for the tagged videos and passes it to the fragment to fill the
 * list. A successful answer is cached under the same path the fragment checks before it makes a
 * request, so a view created later is filled without a new request.
 */
package unnamed;

import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;

import org.json.JSONObject;

class TaggedVideosCallback implements GraphRequest.Callback {
    final TaggedVideosAdapter adapter;
    final TaggedVideosFragment fragment;
    final View view;

    TaggedVideosCallback(TaggedVideosFragment taggedVideosFragment, View view, TaggedVideosAdapter taggedVideosAdapter) {
        this.fragment = taggedVideosFragment;
        this.view = view;
        this.adapter = taggedVideosAdapter;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        if (graphResponse != null) {
            if (graphResponse.getError() == null) {
                JSONObject result = graphResponse.getJSONObject();
                // The result is shown before it is cached; both use the same object.
                this.fragment.showVideos(this.view, this.adapter, result);
                // Only a successful response is cached. Errors and null responses cache nothing
                // and show an empty result.
                Application.putCache("/me/videos/tagged", result);
                return;
            }
            // The error's exception is only printed. Execution then falls through to the
            // empty-result display below.
            graphResponse.getError().getException().printStackTrace();
        }
        // An empty object has no data field, so showVideos hides the list and shows the empty
        // message.
        this.fragment.showVideos(this.view, this.adapter, new JSONObject());
    }
}
