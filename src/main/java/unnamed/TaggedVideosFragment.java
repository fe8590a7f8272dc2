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

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the videos the user is tagged in, taken from the cache or from one Graph API request.
 */
public class TaggedVideosFragment extends Fragment {
    /**
     * Shared with the adapter, which reads it live. It holds only VideoItem2 items.
     */
    Vector videos = new Vector();

    @Override // android.app.Fragment
    public void onResume() {
        super.onResume();
        Application.get().trackScreen("/taggedvideo", "Tagged Video");
    }

    /**
     * Fills the list with the items from a Graph response, then updates the list, empty and
     * loading views. Items from an earlier call, as when the view is made again, are replaced.
     */
    final void showVideos(View view, TaggedVideosAdapter taggedVideosAdapter, JSONObject jSONObject) {
        ListView listView = (ListView) view.findViewById(2131689656);
        View findViewById = view.findViewById(2131689660);
        this.videos.clear();
        // A missing or null data field hides the list.
        if (!jSONObject.isNull("data")) {
            JSONArray optJSONArray = jSONObject.optJSONArray("data");
            int length = optJSONArray.length();
            // An empty array adds nothing and leads to the empty view below.
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    VideoItem2 videoItem2 = new VideoItem2(this);
                    videoItem2.videoId = optJSONObject.optString("id");
                    videoItem2.thumbnailUrl = optJSONObject.optString("picture");
                    videoItem2.sourceUrl = optJSONObject.optString("source");
                    // A description or title that is null or missing stays null. The adapter then
                    // shows the URL's file name in place of the title.
                    if (!optJSONObject.isNull("description")) {
                        videoItem2.description = optJSONObject.optString("description");
                    }
                    if (!optJSONObject.isNull("title")) {
                        videoItem2.title = optJSONObject.optString("title");
                    }
                    this.videos.add(videoItem2);
                }
            }
        } else {
            listView.setVisibility(8);
        }
        taggedVideosAdapter.notifyDataSetInvalidated();
        if (this.videos.size() > 0) {
            listView.setVisibility(0);
        } else {
            // The edge name goes into the message's format placeholder.
            TextView textView = (TextView) view.findViewById(2131689661);
            textView.setText(String.format(textView.getText().toString(), "Videos/Tagged"));
            view.findViewById(2131689659).setVisibility(0);
        }
        // The loading indicator is hidden in every case.
        findViewById.setVisibility(8);
    }

    public static TaggedVideosFragment newInstance() {
        return new TaggedVideosFragment();
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2130968642, (ViewGroup) null);
        ListView listView = (ListView) inflate.findViewById(2131689656);
        TaggedVideosAdapter taggedVideosAdapter = new TaggedVideosAdapter(this);
        listView.setAdapter(taggedVideosAdapter);
        Bundle bundle2 = new Bundle();
        bundle2.putString("fields", "type,source,picture,description,title");
        // At most 100 videos come from one request. No further pages are fetched.
        bundle2.putString("limit", "100");
        // Use the cached response when there is one, otherwise query the Graph API
        JSONObject fromCache = Application.getFromCache("/me/videos/tagged");
        if (fromCache != null) {
            showVideos(inflate, taggedVideosAdapter, fromCache);
        } else {
            // The callback caches the response under the same path used for the lookup above.
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/videos/tagged", bundle2, HttpMethod.GET, new TaggedVideosCallback(this, inflate, taggedVideosAdapter)).executeAsync();
        }
        return inflate;
    }
}
