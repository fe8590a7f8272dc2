/*
 * Page-load client that resets per-page state when a page starts and completes the display when it
 * ends. On start it clears the Browser's offeredUrls, shows the progress bar at zero and sets the
 * back and forward icons. On finish it hides the bar and the placeholder, shows the WebView and
 * runs the Browser's video script inside the loaded page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.R;

public class BrowserPageClient extends WebViewClient {

    final Browser browser;

    public BrowserPageClient(Browser browser) {
        this.browser = browser;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // offeredUrls is emptied before the try block, so it is cleared on every page start even
        // if the UI updates below fail.
        this.browser.offeredUrls.clear();
        // Any NullPointerException from the lookups below is swallowed. That skips the remaining
        // icon updates, but super.onPageStarted still runs.
        try {
            ProgressBar progressBar;
            progressBar = (ProgressBar) this.browser.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            MenuItem back = Browser.getMenu(this.browser).findItem(R.id.action_back);
            MenuItem forward = Browser.getMenu(this.browser).findItem(R.id.action_fw);
            // Same icon rule as the other client: active when the WebView can move that way.
            if (Browser.getWebView(this.browser).canGoForward()) {
                forward.setIcon(R.drawable.ic_fw_active);

            } else {
                forward.setIcon(R.drawable.ic_fw);
            }
            if (Browser.getWebView(this.browser).canGoBack()) {
                back.setIcon(R.drawable.ic_back_blue);

            } else {
                back.setIcon(R.drawable.ic_back);
            }
        } catch (NullPointerException e) {
        }
        super.onPageStarted(view, url, favicon);

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ProgressBar progressBar = (ProgressBar) this.browser.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        View placeholder;
        placeholder = this.browser.findViewById(R.id.imePlaceHolderView);
        placeholder.setVisibility(View.GONE);
        WebView webView;
        webView = Browser.getWebView(this.browser);
        webView.setVisibility(View.VISIBLE);
        // The Browser's video script is injected through a javascript: URL after every finished
        // page, once the WebView is visible again.
        view.loadUrl("javascript:" + Browser.getVideoScript());

    }
}
