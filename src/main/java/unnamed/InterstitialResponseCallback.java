/*
 * OkHttp callback for the ad-config request. It parses the body as JSON, takes the "intersitial"
 * object and its "type", and passes all three to MainActivity.runAdChain.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class InterstitialResponseCallback implements Callback {

    private final MainActivity activity;

    public InterstitialResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure is only printed, and no ad is chosen.
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body into memory, and an OkHttp body can be read only once.
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            JSONObject interstitial = json.getJSONObject("intersitial");
            String type = interstitial.getString("type");
            MainActivity.runAdChain(this.activity, json, interstitial, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
