/*
 * Receives the Graph reply for a page's videos, renders it through PageVideosFragment.showVideos,
 * and caches the JSON under the endpoint path. A later onCreateView for the same page then reads
 * the cached JSON without sending a request.
 */
package unnamed;

import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;

import org.json.JSONObject;

class VideosResponseCallback implements GraphRequest.Callback {
    final PageVideosFragment fragment;
    final View view;
    final PageVideosAdapter adapter;
    final String url;

    VideosResponseCallback(PageVideosFragment fragment, View targetView, PageVideosAdapter listAdapter, String graphEndPoint){
        this.fragment = fragment;
        view = targetView;
        adapter = listAdapter;
        url = graphEndPoint;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if(response!=null){
            if(response.getError() == null){
                JSONObject data = response.getJSONObject();
                // The data is rendered before it is cached. An error shows an empty result, and a
                // null response is ignored.
                fragment.showVideos(view, adapter, data);
                Application.putCache(url, data);
            }else{
                // The empty object has no data key, so showVideos parses nothing and shows the
                // no-items view. Nothing is cached, so the next view sends a new request.
                response.getError().getException().printStackTrace();
                fragment.showVideos(view, adapter, new JSONObject());
            }
        }
    }
}
