package unnamed;

import com.fb.socialdownloader.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the ad configuration response and passes it to runAdChain.
 */
public class InterstitialResponseCallback implements HttpCallback {

    private final MainActivity activity;

    public InterstitialResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Network failures are only printed, so no ad follows.
        e.printStackTrace();
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            // The key must match exactly as spelled. A missing key or "type" throws JSONException,
            // which is only printed, so runAdChain is skipped.
            JSONObject intersitial = json.getJSONObject("intersitial");
            String type = intersitial.getString("type");
            MainActivity.runAdChain(this.activity, json, intersitial, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
