/*
 * Handles the answer to an HTTP check made while the splash screen shows. A JSON body with a value
 * of 1 sets Splash.extrasFlag. On both success and failure, the task from Splash.getOpenMainTask
 * is posted to the splash's handler to run after a delay.
 */
package unnamed;

import com.fb.socialdownloader.Splash;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VersionCheckCallback implements Callback {
    final Splash splash;

    public VersionCheckCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        // The 2000 ms delay matches the success path, so a failed check still leaves the splash
        // showing for two seconds.
        Splash.getHandler(this.splash).postDelayed(Splash.getOpenMainTask(this.splash), 2000L);
    }

    @Override
    public void onResponse(Call httpCall, Response httpResponse) throws IOException {
        // string() reads the whole body into memory, and OkHttp allows a body to be read only
        // once.
        String body = httpResponse.body().string();
        try {
            JSONObject json = new JSONObject(body);
            // Only a value of 1 sets the flag. Other values, and missing or malformed JSON,
            // leave it unchanged.
            if (json.getInt("value") == 1) {
                Splash.extrasFlag = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp calls this off the main thread, so the next step goes through the splash's
        // handler.
        Splash.getHandler(this.splash).postDelayed(Splash.getOpenMainTask(this.splash), 2000L);
    }
}
