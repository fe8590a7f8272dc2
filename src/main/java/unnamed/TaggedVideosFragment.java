package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.R;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the videos the user is tagged in, taken from the cache or from one Graph API request.
 */
public class TaggedVideosFragment extends Fragment {
    /**
     * Shared with the adapter, which reads it live. It holds only TaggedVideoItem items.
     */
    Vector videos = new Vector();

    @Override
    public void onResume() {
        super.onResume();
        Application.get().trackScreen("/taggedvideo", "Tagged Video");
    }

    /**
     * Fills the list with the items from a Graph response, then updates the list, empty and
     * loading views. Items from an earlier call, as when the view is made again, are replaced.
     */
    final void showVideos(View view, TaggedVideosAdapter adapter, JSONObject data) {
        ListView listView = (ListView) view.findViewById(R.id.content_list);
        View loadingView = view.findViewById(R.id.feed_loader);
        this.videos.clear();
        // A missing or null data field hides the list.
        if (!data.isNull("data")) {
            JSONArray videoList = data.optJSONArray("data");
            int count = videoList.length();
            // An empty array adds nothing and leads to the empty view below.
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    JSONObject videoObject = videoList.optJSONObject(i);
                    TaggedVideoItem video = new TaggedVideoItem(this);
                    video.videoId = videoObject.optString("id");
                    video.thumbnailUrl = videoObject.optString("picture");
                    video.sourceUrl = videoObject.optString("source");
                    // A description or title that is null or missing stays null. The adapter then
                    // shows the URL's file name in place of the title.
                    if (!videoObject.isNull("description")) {
                        video.description = videoObject.optString("description");
                    }
                    if (!videoObject.isNull("title")) {
                        video.title = videoObject.optString("title");
                    }
                    this.videos.add(video);
                }
            }
        } else {
            listView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetInvalidated();
        if (this.videos.size() > 0) {
            listView.setVisibility(View.VISIBLE);
        } else {
            // The edge name goes into the message's format placeholder.
            TextView emptyTextView = (TextView) view.findViewById(R.id.feed_empty_text);
            emptyTextView.setText(String.format(emptyTextView.getText().toString(), "Videos/Tagged"));
            view.findViewById(R.id.search_empty_txt).setVisibility(View.VISIBLE);
        }
        // The loading indicator is hidden in every case.
        loadingView.setVisibility(View.GONE);
    }

    public static TaggedVideosFragment newInstance() {
        return new TaggedVideosFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_feed_fragment, null);
        ListView listView = (ListView) view.findViewById(R.id.content_list);
        TaggedVideosAdapter adapter = new TaggedVideosAdapter(this);
        listView.setAdapter(adapter);
        Bundle params = new Bundle();
        params.putString("fields", "type,source,picture,description,title");
        // At most 100 videos come from one request. No further pages are fetched.
        params.putString("limit", "100");
        // Use the cached response when there is one, otherwise query the Graph API
        JSONObject cachedVideos = Application.getFromCache("/me/videos/tagged");
        if (cachedVideos != null) {
            showVideos(view, adapter, cachedVideos);
        } else {
            // The callback caches the response under the same path used for the lookup above.
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/videos/tagged", params, HttpMethod.GET, new TaggedVideosCallback(this, view, adapter)).executeAsync();
        }
        return view;
    }
}
