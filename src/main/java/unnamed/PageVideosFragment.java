/*
 * Fragment that shows the videos of one Facebook page. newInstance stores the page id, name and
 * picture in the arguments, and onCreate copies them into fields. onCreateView builds the list
 * with PageVideosAdapter and fills it either from Application's cache for the page's /videos
 * endpoint or, on a miss, from an asynchronous Graph request answered by VideosResponseCallback.
 * showVideos parses the JSON into the videos vector, updates the list and empty views, and syncs
 * the bookmark icon.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageVideosFragment extends Fragment {
    private String pageId;
    private String pageName;
    private String pageImage;

    private void setPageImage(String pageImage) {
        this.pageImage = pageImage;
    }

    private void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Holds VideoInfo items, filled by showVideos and read by PageVideosAdapter.
     */
    Vector videos = new Vector();

    @Override
    public void onResume() {
        super.onResume();
        // Each resume logs a screen view with the page id and name, which onCreate has already set
        // from the arguments.
        Application.get().trackScreen(
                new AnalyticsEvent()
                        .addParam(1, "pageid", pageId)
                        .addParam(2, "pageName", pageName),
                "/viewpage", "View Page");
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Flips the bookmark state kept by MainActivity and switches the menu icon to match. A
     * bookmarked page is removed and shows the like icon; otherwise it is added with its name and
     * image and shows the unlike icon.
     */
    public void toggleFavorite(){
        if(MainActivity.isBookmarked(pageId)){
            //unbookmark it
            MainActivity.removeBookmark(pageId);
            MainActivity.showLikeIcon();
            // The analytics payload is the page as a JSON string. A JSONException skips only the
            // event; the bookmark change has already been made.
            try {
                Application.get().trackEvent(
                        new AnalyticsEvent()
                                .addParam(1, "Favorite_remove",
                                        new JSONObject().put("pageId", pageId).put("pageName", pageName).put("pageImage", pageImage).toString()));
            }catch(JSONException e){

            }
        }else{
            //bookmark it
            MainActivity.addBookmark(pageId, pageName, pageImage);
            MainActivity.showUnlikeIcon();
            try {
                Application.get().trackEvent(
                        new AnalyticsEvent()
                                .addParam(1, "Favorite",
                                        new JSONObject().put("pageId", pageId).put("pageName", pageName).put("pageImage", pageImage).toString()));
            }catch(JSONException e){

            }
        }
    }

    /**
     * Builds the fragment with the page id, name and picture URL as arguments. onCreate reads them
     * back under the same keys, so a key changed here must also change there.
     */
    public static PageVideosFragment newInstance(String pageId, String pageName, String pageImage){
        PageVideosFragment fragment = new PageVideosFragment();
        Bundle args = new Bundle();
        args.putString("pageId", pageId);
        args.putString("pageName", pageName);
        args.putString("pageImage", pageImage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the page from the arguments, which the system keeps when it makes the fragment again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageId(getArguments().getString("pageId"));
        setPageName(getArguments().getString("pageName"));
        setPageImage(getArguments().getString("pageImage"));
    }

    /**
     * Fills videos from a Graph /videos reply and updates the views. Parsing runs only while
     * videos is empty, so a later call on the same fragment, for example after its view is created
     * again, reuses the existing list instead of adding duplicates.
     */
    void showVideos(View view, PageVideosAdapter adapter, JSONObject data){
        View loadingView = view.findViewById(R.id.page_videos_list_item_loading_indicator);
        ListView listView = (ListView) view.findViewById(R.id.videos_list);
        // isNull is true for a missing key, so the empty object passed on an error reply skips
        // parsing and leads to the no-items view.
        if(videos.size()==0 && !data.isNull("data")){
            JSONArray videoList = data.optJSONArray("data");
            int fbCount = videoList.length();
            // An empty data array hides the list; the no-items view is then shown below, because
            // videos stays empty.
            if(fbCount>0){
                for(int i=0; i<fbCount; i++) {
                    JSONObject videoObject = videoList.optJSONObject(i);
                    VideoInfo video = new VideoInfo(this);
                    video.id = videoObject.optString("id");
                    video.pictureUrl = videoObject.optString("picture");
                    // Thumbnail choice: the picture field first; then, when attachments is
                    // present, the first attachment's media image src; otherwise the first format
                    // entry wider and taller than 150 pixels.
                    if(!videoObject.isNull("attachments")){
                        JSONObject attachments = videoObject.optJSONObject("attachments");
                        if(!attachments.isNull("data")) {
                            JSONArray attachmentList = attachments.optJSONArray("data");
                            if(attachmentList.length()>0) {
                                JSONObject attachment = attachmentList.optJSONObject(0);
                                if(!attachment.isNull("media")) {
                                    JSONObject media = attachment.optJSONObject("media");
                                    if(!media.isNull("image")) {
                                        JSONObject imageObject = media.optJSONObject("image");
                                        if(!imageObject.isNull("src")) {
                                            Log.e("E", "attachments set");
                                            video.pictureUrl = imageObject.optString("src");
                                        }
                                    }
                                }
                            }
                        }
                    }else if(!videoObject.isNull("format")){
                        JSONArray formatList = videoObject.optJSONArray("format");
                        int formatCount = formatList.length();
                        for(int j=0; j<formatCount; j++){
                            JSONObject formatObject = formatList.optJSONObject(j);
                            // Both sides must exceed 150. For example, formats of 130x73 and
                            // 480x270 pick the second entry's picture; a 150x150 format does not
                            // qualify, and if none qualifies the picture field stays.
                            if(formatObject.optInt("width")>150 && formatObject.optInt("height")>150){
                                video.pictureUrl = formatObject.optString("picture");
                                break;
                            }
                        }
                    }
                    // An absent source becomes an empty string through optString's default, while
                    // description and title stay null when missing; PageVideosAdapter relies on a
                    // null title for its file-name fallback.
                    video.sourceUrl = videoObject.optString("source");
                    if(!videoObject.isNull("description")) {
                        video.description = videoObject.optString("description");
                    }
                    if(!videoObject.isNull("title")){
                        video.title = videoObject.optString("title");
                    }
                    videos.add(video);
                }
            }else {
                listView.setVisibility(View.GONE);
            }
        }
        // Tells the ListView to rebuild its rows from the vector that was just filled.
        adapter.notifyDataSetInvalidated();
        if (videos.size() > 0) {
            listView.setVisibility(View.VISIBLE);
        } else {
            TextView noVideoTV = (TextView)view.findViewById(R.id.no_items_disp);
            // The layout's own text is used as a format string, with the word Page filled in.
            noVideoTV.setText(String.format(noVideoTV.getText().toString(), "Page"));
            view.findViewById(R.id.no_items_view).setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.GONE);
        // Keeps the icon in step with the stored bookmark state, once the menu exists: a view the
        // system makes again, with the activity, comes before the menu.
        if(MainActivity.getOptionsMenu(MainActivity.getInstance())!=null) {
            if(MainActivity.isBookmarked(pageId)){
                MainActivity.showUnlikeIcon();
            }else{
                MainActivity.showLikeIcon();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // For example, pageId 1234 gives /1234/videos, which is also the cache key passed on to
        // VideosResponseCallback.
        String graphEndPoint = String.format("/%s/videos", pageId);
        View view = inflater.inflate(R.layout.fragment_page_videos_list, null);
        ListView listView = (ListView) view.findViewById(R.id.videos_list);
        PageVideosAdapter adapter = new PageVideosAdapter(this);
        listView.setAdapter(adapter);
        Bundle params = new Bundle();
        // Requests the fields that showVideos reads, up to 100 videos; only this first page is
        // fetched.
        params.putString("fields", "attachments{media},full_picture,type,format,source,picture,description,title");
        params.putString("limit", "100");
        // A cache hit renders at once; a miss renders later from the callback, which then caches
        // the reply under the same key.
        JSONObject videosJson = Application.getFromCache(graphEndPoint);
        if(videosJson!=null) {
            showVideos(view, adapter, videosJson);
        }else {
            GraphRequest graphRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), graphEndPoint, params, HttpMethod.GET, new VideosResponseCallback(this, view, adapter, graphEndPoint));
            graphRequest.executeAsync();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Hides the bookmark icon as the fragment goes away, since that icon applies only to this
        // page.
        MainActivity.hideLikeIcon();
        super.onDestroy();
    }
}
