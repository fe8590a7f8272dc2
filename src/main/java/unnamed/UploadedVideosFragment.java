/*
 * Shows the user's uploaded videos. Each time its view is created, it builds a list with an
 * adapter over the shared vector and requests up to 100 videos from /me/videos/uploaded. No cache
 * is consulted, so every new view sends a fresh request, and UploadedVideosCallback fills the
 * vector and updates the views.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.R;

import java.util.Vector;

public class UploadedVideosFragment extends Fragment {
    /**
     * Holds only UploadedVideoItem objects. The adapter reads it live, and the callback clears and
     * refills it.
     */
    Vector videos = new Vector();

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is reported on every resume, not only on the first.
        Application.get().trackScreen("/videouploaded", "Video Uploaded");
    }

    public static UploadedVideosFragment newInstance() {
        return new UploadedVideosFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_feed_fragment, null);
        ListView listView = (ListView) rootView.findViewById(R.id.content_list);
        UploadedVideosAdapter adapter = new UploadedVideosAdapter(this);
        listView.setAdapter(adapter);
        Bundle params = new Bundle();
        View loadingView = rootView.findViewById(R.id.feed_loader);
        // Only the fields the adapter and callback read are requested, plus type.
        params.putString("fields", "type,source,picture,description,title");
        params.putString("limit", "100");
        // The request runs asynchronously; the view is returned at once with its loading view
        // still showing.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/videos/uploaded", params, HttpMethod.GET, new UploadedVideosCallback(this, listView, rootView, adapter, loadingView)).executeAsync();
        return rootView;
    }
}
