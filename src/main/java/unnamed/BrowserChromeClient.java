/*
 * Mirrors WebView page-load progress into the Browser activity's progress bar and writes
 * JavaScript console output to the error log. Each callback looks the bar up again through the
 * stored Browser, so this client keeps no view references of its own.
 */
package unnamed;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.R;

public class BrowserChromeClient extends WebChromeClient {

    final Browser browser;

    public BrowserChromeClient(Browser browser){
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        ProgressBar progressBar;
        progressBar = (ProgressBar) browser.findViewById(R.id.progressBar);
        progressBar.setProgress(progress);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.e("ERROR", consoleMessage.message() + " line: " + consoleMessage.lineNumber());
        // Returning true marks the console message as handled.
        return true;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        Log.e("ERROR", message + " Line: " + lineNumber);
    }
}
