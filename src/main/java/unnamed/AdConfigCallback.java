/*
 * Sets up the activity's ads from the JSON reply to an OkHttp request. onResponse reads the
 * "intersitial" object and acts on its "type". For "admob" it posts a LoadAdmobRunnable to the UI
 * thread. For "appnext" it builds an Appnext Interstitial at once, stores it on the activity,
 * attaches load, close and error listeners, then starts the load. It then reads the "ba" object
 * and, for type "admob", posts an AdBannerRunnable. Every listener and runnable reaches the
 * activity through this callback's activity field.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.fb.socialdownloader.MyVideoActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AdConfigCallback implements Callback {
    /**
     * The activity whose ad fields are set; shared with every listener and runnable created here.
     */
    final MyVideoActivity activity;

    public AdConfigCallback(MyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        // A network failure is only logged, so the activity gets no ads from this request.
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call httpCall, Response response) throws IOException {
        // Reads the whole body into memory; OkHttp allows this only once per response.
        String responseBody = response.body().string();
        try {
            JSONObject json = new JSONObject(responseBody);
            JSONObject interstitial = json.getJSONObject("intersitial");
            String interstitialType = interstitial.getString("type");
            // A type other than "admob" or "appnext" sets up no interstitial, but the banner below
            // is still read.
            if ("admob".equals(interstitialType)) {
                //AdMob
                final String interstitialId = interstitial.getString("id");
                // When "i" equals 1, LoadAdmobRunnable attaches a dismiss listener. Any other
                // value attaches none.
                final int showOnLoadSetting = interstitial.getInt("i");
                activity.runOnUiThread(new LoadAdmobRunnable(this, interstitialId, showOnLoadSetting));
            } else if ("appnext".equals(interstitialType)) {
                //Appnext
                MyVideoActivity.setInterstitial(activity, new Interstitial(activity, interstitial.getString("id")));
                MyVideoActivity.getInterstitial(activity).setCreativeType("static"); //Get static ads only
                MyVideoActivity.getInterstitial(activity).setOnAdLoadedCallback(new AppnextAdLoadedListener(this));
                MyVideoActivity.getInterstitial(activity).setOnAdClosedCallback(new AppnextAdClosedListener(this));
                MyVideoActivity.getInterstitial(activity).setOnAdErrorCallback(new AdErrorReloadListener(this));
                // The listeners are attached before loadAd so that this load's loaded, closed and
                // error events reach them.
                MyVideoActivity.getInterstitial(activity).loadAd();
            }
            // Reached only if the interstitial part threw nothing; a missing "intersitial" object
            // or "type" skips the banner as well.
            JSONObject banner = json.getJSONObject("ba");
            String bannerType = banner.getString("type");
            if ("admob".equals(bannerType)) {
                final String bannerId = banner.getString("id");
                activity.runOnUiThread(new AdBannerRunnable(this, bannerId));
            }
        } catch (JSONException e) {
            // Bad JSON or any missing key ends handling here; work already started, such as an
            // Appnext load, is not undone.
            e.printStackTrace();
        }
    }
}
