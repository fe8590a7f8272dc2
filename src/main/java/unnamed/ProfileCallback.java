/*
 * Stores the user's id from the Graph me response, then requests that user's picture with redirect
 * turned off, so the reply comes back as JSON data for PictureCallback rather than as the image
 * itself.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.fb.socialdownloader.MainActivity;

import org.json.JSONObject;

class ProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    final  LoginFragment fragment;

    ProfileCallback(LoginFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public void onCompleted(JSONObject profile, GraphResponse response) {
            MainActivity.setProfileId(profile.optString("id"));
            Bundle bundle = new Bundle();
            bundle.putString("type", "normal");
            bundle.putBoolean("redirect", false);

            // The request path is built from the id read back through MainActivity.getProfileId,
            // which is the value just stored above.
            GraphRequest request = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    String.format("/%s/picture", MainActivity.getProfileId()),
                    bundle,
                    HttpMethod.GET,
                    new PictureCallback(this));

            request.executeAsync();

        }
    }
