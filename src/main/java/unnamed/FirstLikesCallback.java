package unnamed;

import android.util.Log;
import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;

import org.json.JSONObject;

/**
 * Handles the first "/me/likes" response. It binds it, caches it for later view creation and
 * stores it as current for paging.
 */
class FirstLikesCallback
        implements GraphRequest.Callback
{
    final LikePagesFragment fragment;
    final HeaderedListAdapter adapter;
    final View rootView;

    FirstLikesCallback(LikePagesFragment fragment, HeaderedListAdapter adapter, View rootView)
    {
        this.fragment = fragment;
        this.adapter = adapter;
        this.rootView = rootView;
    }

    @Override
    public void onCompleted(GraphResponse response)
    {
        if (response != null)
        {
            // On an error an empty result is bound: the spinner gives way to an empty list, and
            // nothing is cached or kept for paging. A null response binds nothing.
            if (response.getError() == null)
            {
                Log.e("E", "Response");

                this.fragment.bindInitialLikes(this.adapter, this.rootView, response.getJSONObject());

                Application.putCache("/me/likes", response);

                this.fragment.currentResponse = response;
            }
            else
            {
                Log.e("E", "is error");
                response.getError().getException().printStackTrace();
                this.fragment.bindInitialLikes(this.adapter, this.rootView, new JSONObject());
            }
        }
        else
        {
            Log.e("E", "Response null");
        }
    }
}
