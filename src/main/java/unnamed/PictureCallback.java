/*
 * Handles the Graph picture response started by ProfileCallback. A response carrying an error is
 * tracked as a LoginError exception. Otherwise the url inside data is stored in MainActivity and
 * loaded into the login image with Glide, and ProfileReadyRunnable is posted on the fragment's
 * handler after 300 ms.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import org.json.JSONObject;

class PictureCallback implements GraphRequest.Callback {
            final ProfileCallback profileCallback;

            PictureCallback(ProfileCallback profileCallback){
                this.profileCallback = profileCallback;
            }
            @Override
            public void onCompleted(GraphResponse response) {

                // A null response, a null JSON body, or a missing data or url field all end here
                // silently, with nothing stored or shown.
                if (response != null) {

                    if (response.getError() != null) {
                        Application.get().trackException(response.getError().getException(), "LoginError", true);
                    } else {
                        JSONObject json = response.getJSONObject();
                        Log.e("E", "DATA");
                        if (json != null) {
                            Log.e("E", "DATA not null");
                            if (!json.isNull("data")) {
                                JSONObject data;
                                data = json.optJSONObject("data");

                                if (!data.isNull("url")) {
                                    Log.e("E", "DATA url not null");
                                    // The picture URL is stored through setProfilePictureUrl.
                                    MainActivity.setProfilePictureUrl(data.optString("url"));
                                    // The URL is saved before the view check, so it is kept even
                                    // when the fragment no longer has a view. Only the image load
                                    // and the delayed ad step need the view.
                                    View view = profileCallback.fragment.getView();
                                    if (view != null) {

                                        ImageView imageView = (ImageView) view.findViewById(R.id.login_image);

                                        Glide.with(MainActivity.getContext()).load(data.optString("url")).into(imageView);


                                        profileCallback.fragment.handler.postDelayed(new ProfileReadyRunnable(this), 300);
                                    }
                                }
                            }

                        }
                    }
                }

            }
        }
