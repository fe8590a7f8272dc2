/*
 * Chrome client that lets the default handling show a custom view once a page has finished
 * loading; before that, on Android 4.1 and older, it reads the video URI out of the platform
 * fullscreen view by reflection and posts a task that shows download options. It also copies load
 * progress into the browser's progress bar.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.R;

import java.lang.reflect.Field;

public class FullscreenVideoChromeClient extends WebChromeClient {
    final Browser browser;

    public FullscreenVideoChromeClient(Browser browser) {
        super();
        this.browser = browser;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Log.e("E", "Custom Show");
        // Resetting the flag sends later calls to the other branches until the flag is set true
        // again.
        if (Browser.isPageFinished(browser)) {
            Browser.setPageFinished(browser, false);
            super.onShowCustomView(view, callback);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            // manual process for Android 4.1 and older
            if (view instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) view;
                try {
                    // Reads the outer-instance field of the platform's VideoSurfaceView, then mUri
                    // and mPlayer declared on the superclass of that outer type; any missing class
                    // or field throws and is caught below, so no options are shown.
                    Field outerField = Class.forName("android.webkit.HTML5VideoFullScreen$VideoSurfaceView").getDeclaredField("this$0");
                    outerField.setAccessible(true);
                    Field uriField = outerField.getType().getSuperclass().getDeclaredField("mUri");
                    uriField.setAccessible(true);
                    Field playerField = outerField.getType().getSuperclass().getDeclaredField("mPlayer");
                    playerField.setAccessible(true);
                    // The fullscreen frame's focused child is read as the surface view; its outer
                    // instance is the video view whose fields are then read.
                    Object videoView = outerField.get(frameLayout.getFocusedChild());
                    if (videoView != null) {
                        Object uriValue = uriField.get(videoView);
                        if (uriValue != null) {
                            Object player = playerField.get(videoView);
                            // Options are offered only when both URI and player are set; the task
                            // is posted to the browser's handler to run there.
                            if (player != null) {
                                MediaPlayer mp = (MediaPlayer) player;
                                Uri uri = (Uri) uriValue;

                                Browser.getHandler(browser).post(new ShowFullscreenDownloadOptionsTask(this, uri));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Newer Android versions go straight to the default handling.
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = (ProgressBar) browser.findViewById(R.id.progressBar);
        // The 0 to 100 progress value is copied onto the bar unchanged.
        progressBar.setProgress(newProgress);
    }
}
