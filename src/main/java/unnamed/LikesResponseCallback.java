package unnamed;

import android.util.Log;
import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;

import org.json.JSONObject;

/**
 * Handles the first page of the likes request. It renders the page, caches it under "/me/likes"
 * and keeps the response for paging.
 */
class LikesResponseCallback implements GraphRequest.Callback {
    final LikePagesFragment2 fragment;
    final PageListAdapter adapter;
    final View view;

    LikesResponseCallback(LikePagesFragment2 fragment, PageListAdapter adapter, View view){
        this.fragment = fragment;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if(response !=null){
            if(response.getError() == null){
                Log.e("E", "Response");
                JSONObject data = response.getJSONObject();
                // The page is rendered before it is cached. On an error an empty page is rendered
                // and nothing is cached or kept; a null response renders nothing.
                fragment.onFirstPageLoaded(adapter, view, data);
                // The whole response is cached here, not its JSON object.
                Application.putCache("/me/likes", response);
                fragment.pagingResponse = response;
            }else{
                Log.e("E", "is error");
                response.getError().getException().printStackTrace();
                fragment.onFirstPageLoaded(adapter, view, new JSONObject());
            }
        }else{
            Log.e("E", "Response null");
        }
    }
}
