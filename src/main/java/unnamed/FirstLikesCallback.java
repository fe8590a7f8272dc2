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

    FirstLikesCallback(LikePagesFragment s1, HeaderedListAdapter s2, View s3)
    {
        this.fragment = s1;
        this.adapter = s2;
        this.rootView = s3;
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

                JSONObject json_obj = response.getJSONObject();
                this.fragment.bindInitialLikes(this.adapter, this.rootView, json_obj);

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
