/*
 * Page client for the Browser that spots video requests in the WebView's traffic and keeps the
 * toolbar in step with navigation. Requests that look like video are blocked, and their URI is
 * posted to the Browser's handler, where VideoUrlRunnable shows download options for it. A page
 * start logs an analytics event and shows the progress bar. Each loaded resource refreshes the
 * back and forward icons, and a finished page hides the bar and placeholder and shows the WebView.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.R;

public class BrowserWebClient extends WebViewClient {

    final Browser browser;

    public BrowserWebClient(Browser browser){
        this.browser = browser;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // A URI counts as video when its host contains scontent or its path contains .mp4, and in
        // both cases the path must also contain video. For example, a path of /clip.mp4 is passed
        // on unchanged because it lacks video.
        if(uri != null && uri.getHost() != null){

            if(uri.getHost().contains("scontent") || (uri.getPath() != null &&  uri.getPath().contains(".mp4"))){
                String path = uri.getPath();
                if(path != null &&  path.contains("video")) {
                    Log.e("E", "resource1");
                    // shouldInterceptRequest is called on a background thread, so the download
                    // prompt is posted to the Browser's handler instead of being run from this
                    // callback.
                    Browser.getHandler(browser).post(new VideoUrlRunnable(this, uri));
                    // This empty response replaces the real resource, so the WebView does not load
                    // the video itself.
                    return new WebResourceResponse("", "", null);
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        try {
            // The analytics event records the URL of every page start. If tracking throws a
            // NullPointerException, the rest of the block, including the progress bar, is skipped.
            Application.get().trackEvent(new AnalyticsEvent().addParam(1, "go_page", url));
            ProgressBar progressBar;
            progressBar = (ProgressBar) browser.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            MenuItem back = Browser.getMenu(browser).findItem(R.id.action_back);
            MenuItem forward = Browser.getMenu(browser).findItem(R.id.action_fw);
            // Icons are recomputed from the WebView's history. The active icon means that
            // direction is possible.
            if (Browser.getWebView(browser).canGoForward()) {
                forward.setIcon(R.drawable.ic_fw_active);

            } else {
                forward.setIcon(R.drawable.ic_fw);
            }
            if (Browser.getWebView(browser).canGoBack()) {
                back.setIcon(R.drawable.ic_back_blue);

            } else {
                back.setIcon(R.drawable.ic_back);
            }
        } catch (NullPointerException e) {

        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // This runs for every loaded resource, so the icons follow history changes that happen
        // without a new page start. The null check skips the update when Browser has no WebView,
        // and the catch covers a missing menu or item.
        super.onLoadResource(view, url);
        WebView webView = Browser.getWebView(browser);
        try {
            if (webView != null) {
                MenuItem back = Browser.getMenu(browser).findItem(R.id.action_back);
                MenuItem forward = Browser.getMenu(browser).findItem(R.id.action_fw);
                if (Browser.getWebView(browser).canGoForward()) {
                    forward.setIcon(R.drawable.ic_fw_active);

                } else {
                    forward.setIcon(R.drawable.ic_fw);
                }
                if (Browser.getWebView(browser).canGoBack()) {
                    back.setIcon(R.drawable.ic_back_blue);

                } else {
                    back.setIcon(R.drawable.ic_back);
                }
            }

        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ProgressBar progressBar = (ProgressBar) browser.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        View placeholder;
        placeholder = browser.findViewById(R.id.imePlaceHolderView);
        placeholder.setVisibility(View.GONE);
        WebView webView;

        webView = Browser.getWebView(browser);
        webView.setVisibility(View.VISIBLE);
    }
}
