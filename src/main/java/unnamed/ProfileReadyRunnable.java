/*
 * Runs 300 ms after the profile picture starts loading and shows the home ad. The fragment's
 * profileShown flag makes later runs for the same LoginFragment do nothing.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

class ProfileReadyRunnable implements Runnable {
                final PictureCallback callback;

                ProfileReadyRunnable(PictureCallback callback){
                    this.callback = callback;
                }
                @Override
                public void run() {
                    if (!callback.profileCallback.fragment.profileShown) {
                        callback.profileCallback.fragment.profileShown = true;
                        MainActivity.showHomeAd();
                    }
                }
            }
