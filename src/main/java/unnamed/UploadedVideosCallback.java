/*
 * Receives the Graph API answer for the user's uploaded videos and builds one item per entry in
 * the fragment's shared vector. It then updates the views it was given: the list, the loading view
 * and the empty message. Success, error and null responses all end with the loading view hidden.
 * The fields are captured when the request is made, so they always refer to the view that was
 * inflated for that request.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.R;

import org.json.JSONArray;
import org.json.JSONObject;

class UploadedVideosCallback implements GraphRequest.Callback {
    final UploadedVideosAdapter adapter;
    final UploadedVideosFragment fragment;
    /**
     * The spinner shown while the request runs; it is hidden on every path through onCompleted.
     */
    final View loadingView;
    final ListView list;
    /**
     * The inflated fragment layout, used to find the empty-message views.
     */
    final View rootView;

    UploadedVideosCallback(UploadedVideosFragment uploadedVideosFragment, ListView listView, View rootView, UploadedVideosAdapter uploadedVideosAdapter, View loadingView) {
        this.fragment = uploadedVideosFragment;
        this.list = listView;
        this.rootView = rootView;
        this.adapter = uploadedVideosAdapter;
        this.loadingView = loadingView;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        if (graphResponse != null) {
            if (graphResponse.getError() == null) {
                JSONObject result = graphResponse.getJSONObject();
                // A view made again requests again; the earlier answer's items are dropped first.
                this.fragment.videos.clear();
                // A missing or null data field skips the items, and the empty view below is shown.
                if (!result.isNull("data")) {
                    JSONArray data = result.optJSONArray("data");
                    int length = data.length();
                    if (length > 0) {
                        // Entries are added in response order. A missing id, picture or source
                        // becomes an empty string through optString, while a missing or null
                        // description or title stays null.
                        for (int i = 0; i < length; i++) {
                            JSONObject entry = data.optJSONObject(i);
                            // Each item is tied to the fragment, not to this callback.
                            UploadedVideoItem video = new UploadedVideoItem(this.fragment);
                            video.videoId = entry.optString("id");
                            video.thumbnailUrl = entry.optString("picture");
                            video.sourceUrl = entry.optString("source");
                            if (!entry.isNull("description")) {
                                video.description = entry.optString("description");
                            }
                            if (!entry.isNull("title")) {
                                video.title = entry.optString("title");
                            }
                            this.fragment.videos.add(video);
                        }
                    } else {
                        // An empty array hides the list.
                        this.list.setVisibility(View.GONE);
                    }
                }
                // Invalidating makes the list rebuild its rows from the refilled vector.
                this.adapter.notifyDataSetInvalidated();
                // The list is made visible only when at least one item was parsed.
                if (this.fragment.videos.size() > 0) {
                    this.list.setVisibility(View.VISIBLE);
                } else {
                    // The edge name goes into the message's format placeholder.
                    TextView textView = (TextView) this.rootView.findViewById(R.id.feed_empty_text);
                    // String.format fills the placeholder in the text the layout already holds.
                    // For example, a text such as "No %s found" would read "No Videos/Uploaded
                    // found".
                    textView.setText(String.format(textView.getText().toString(), "Videos/Uploaded"));
                    // The text is set on one view while a second, separate view is the one made
                    // visible.
                    this.rootView.findViewById(R.id.search_empty_txt).setVisibility(View.VISIBLE);
                }
                // Hiding the loading view last keeps the spinner showing until the list or the
                // empty message is ready.
                this.loadingView.setVisibility(View.GONE);
                return;
            }
            // The error's exception is only printed, and the empty message below takes the place
            // of any list.
            graphResponse.getError().getException().printStackTrace();
        }
        // An error or a null response shows the empty message in place of the loading view.
        TextView textView = (TextView) this.rootView.findViewById(R.id.feed_empty_text);
        // The same placeholder fill as on success, with the same edge name.
        textView.setText(String.format(textView.getText().toString(), "Videos/Uploaded"));
        this.rootView.findViewById(R.id.search_empty_txt).setVisibility(View.VISIBLE);
        // After an error the list is neither shown nor hidden here; only the loading view is
        // changed.
        this.loadingView.setVisibility(View.GONE);
    }
}
