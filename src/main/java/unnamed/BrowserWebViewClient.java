/*
 * WebViewClient for the app's browser screen: it picks video requests out of the resources a page
 * loads and passes their URIs to the browser's handler, and keeps the progress bar and the back
 * and forward menu icons in step with the WebView's history. Interception is called on a WebView
 * worker thread, so it only posts an InterceptVideoTask; the page callbacks update views directly.
 * Each new page also empties the browser's offeredUrls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.R;

public class BrowserWebViewClient extends WebViewClient {
    final Browser browser;

    public BrowserWebViewClient(Browser browser) {
        super();
        this.browser = browser;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A URL counts as video when its host contains "scontent" or its path contains ".mp4", and
        // its path also contains "video". Example: a scontent host with path /v/video1.mp4
        // matches; path /clip.mp4 on another host does not, lacking "video".
        Uri uri = Uri.parse(url);
        if (uri != null) {
            String host = uri.getHost();
            if (host != null && (host.contains("scontent") ||
                    (uri.getPath() != null && uri.getPath().contains(".mp4")))) {
                String path = uri.getPath();
                if (path != null && path.contains("video")) {
                    Browser.getHandler(browser).post(new InterceptVideoTask(this, uri));
                    // Returning this empty response stands in for the real one, so the WebView
                    // receives no video data for this URL.
                    return new WebResourceResponse("", "", null);
                }
            }
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        browser.offeredUrls.clear();
        // A NullPointerException from a missing view, menu or WebView skips the remaining UI
        // updates but still lets super.onPageStarted run.
        try {
            Application.get().trackEvent(new AnalyticsEvent().addParam(1, "go_page", url));
            ProgressBar progressBar = (ProgressBar) browser.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            final MenuItem itemBack = Browser.getMenu(browser).findItem(R.id.action_back);
            final MenuItem itemForward = Browser.getMenu(browser).findItem(R.id.action_fw);
            // The forward icon shows its active form only while history allows going forward; the
            // back icon follows canGoBack the same way.
            if (Browser.getWebView(browser).canGoForward()) {
                itemForward.setIcon(R.drawable.ic_fw_active);
            } else {
                itemForward.setIcon(R.drawable.ic_fw);
            }

            if (Browser.getWebView(browser).canGoBack()) {
                itemBack.setIcon(R.drawable.ic_back_blue);
            } else {
                itemBack.setIcon(R.drawable.ic_back);
            }
        } catch (NullPointerException ex) {

        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Repeats the icon refresh from onPageStarted for every loaded resource, guarded by the
        // null WebView check and the same NullPointerException catch.
        super.onLoadResource(view, url);
        WebView webView = Browser.getWebView(browser);
        try {
            if (webView != null) {
                final MenuItem itemBack = Browser.getMenu(browser).findItem(R.id.action_back);
                final MenuItem itemForward = Browser.getMenu(browser).findItem(R.id.action_fw);
                if (Browser.getWebView(browser).canGoForward()) {
                    itemForward.setIcon(R.drawable.ic_fw_active);
                } else {
                    itemForward.setIcon(R.drawable.ic_fw);
                }

                if (Browser.getWebView(browser).canGoBack()) {
                    itemBack.setIcon(R.drawable.ic_back_blue);
                } else {
                    itemBack.setIcon(R.drawable.ic_back);
                }
            }
        } catch (NullPointerException ex) {

        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // No exception is caught here, so the progress bar, placeholder view and WebView must all
        // exist when a page finishes.
        ProgressBar progressBar = (ProgressBar) browser.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        View placeholder = browser.findViewById(R.id.imePlaceHolderView);
        placeholder.setVisibility(View.GONE);
        Browser.getWebView(browser).setVisibility(View.VISIBLE);
    }
}
