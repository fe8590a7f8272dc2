/*
 * Receives the response to a load-more request started in LikePagesFragment.onClick. On success it
 * appends the page's likes as a new section through appendLikes, caches the response under the
 * same "/me/likes" key as the first page, and makes it currentResponse, so the next load more
 * continues after it. On an error or a null response nothing is appended, and because only
 * appendLikes hides the paging spinner, it stays visible and onClick keeps ignoring load more.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.R;

import org.json.JSONObject;

class NextLikesCallback
        implements GraphRequest.Callback
{
    final LikePagesFragment fragment;
    final View rootView;

    NextLikesCallback(LikePagesFragment fragment, View rootView)
    {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onCompleted(GraphResponse response)
    {
        if (response != null)
        {
            if (response.getError() == null)
            {
                Log.e("E", "Response");

                JSONObject json = response.getJSONObject();
                ListView listView = (ListView)rootView.findViewById(R.id.fragment_like_pages_lv_pages);
                this.fragment.appendLikes((HeaderedListAdapter)listView.getAdapter(), rootView, json);

                // currentResponse is set last, after the list is updated, so the next page request
                // is built from this response.
                Application.putCache("/me/likes", response);

                this.fragment.currentResponse = response;
            }
            else
            {
                Log.e("E", "is error");
                response.getError().getException().printStackTrace();
            }
        }
        else
        {
            Log.e("E", "Response null");
        }
    }
}
