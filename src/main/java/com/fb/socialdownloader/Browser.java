package com.fb.socialdownloader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;

import unnamed.BrowserTouchListener;
import unnamed.BrowserWebViewClient;
import unnamed.BrowserDownloadClickListener;
import unnamed.FinishClickListener;
import unnamed.PlayVideoClickListener;
import unnamed.SaveVideoClickListener;
import unnamed.VideoChromeClient;

/**
 * In-app web browser. BrowserWebViewClient blocks the page's video requests and this screen offers
 * each one for download or watching; VideoChromeClient drives the progress bar. The menu holds
 * back and forward; the back key goes back in the page first and then asks before leaving.
 */
public class Browser extends AppCompatActivity {

    private static final int REQUEST_STORAGE = 1;

    // Videos already offered on the current page (BrowserWebViewClient clears it when a page
    // starts), keyed without the query, since a video is fetched in several range requests that
    // differ only there.
    public final Set<String> offeredUrls = new HashSet<String>();

    private final Handler handler = new Handler();
    private WebView webView;
    private Menu menu;
    private boolean pageFinished;
    private Runnable pendingTask;

    public static Handler getHandler(final Browser browser) {
        return browser.handler;
    }

    public static Menu getMenu(final Browser browser) {
        return browser.menu;
    }

    public static WebView getWebView(final Browser browser) {
        return browser.webView;
    }

    public static boolean isPageFinished(final Browser browser) {
        return browser.pageFinished;
    }

    public static boolean setPageFinished(final Browser browser, final boolean pageFinished) {
        browser.pageFinished = pageFinished;
        return pageFinished;
    }

    public static void showDownloadOptionsFor(final Browser browser, final Uri uri) {
        browser.showDownloadOptions(uri);
    }

    public static void showDownloadConfirmFor(final Browser browser, final Uri uri) {
        browser.showDownloadConfirm(uri);
    }

    public static void openVideoFor(final Browser browser, final Uri uri) {
        browser.openVideo(uri);
    }

    /**
     * Script BrowserPageClient runs after each page load. That client is not the one attached
     * here (BrowserWebViewClient catches videos from the requests), so the script does nothing.
     */
    public static String getVideoScript() {
        return "void(0);";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        this.webView = (WebView) findViewById(R.id.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new BrowserWebViewClient(this));
        this.webView.setWebChromeClient(new VideoChromeClient(this));
        this.webView.setOnTouchListener(new BrowserTouchListener(this));
        this.webView.loadUrl(getString(R.string.browser_home_url));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_back) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            }
            return true;
        }
        if (item.getItemId() == R.id.action_fw) {
            if (this.webView.canGoForward()) {
                this.webView.goForward();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.browser_leave_confirm)
                    .setPositiveButton(R.string.browser_leave, new FinishClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create().show();
        }
    }

    @Override
    protected void onDestroy() {
        this.webView.destroy();
        super.onDestroy();
    }

    /**
     * Runs the task once the app may write to public external storage: at once below API 23 or
     * when already granted, otherwise after the user grants the request.
     */
    public void runWithStoragePermission(final Runnable task) {
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            task.run();
        } else {
            this.pendingTask = task;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            final Runnable task = this.pendingTask;
            this.pendingTask = null;
            if (task != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                task.run();
            }
        }
    }

    private void showDownloadOptions(final Uri uri) {
        // shouldInterceptRequest fires for every range request of one video; it is offered once.
        if (!this.offeredUrls.add(uri.buildUpon().clearQuery().build().toString())) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(uri.getLastPathSegment())
                .setPositiveButton(R.string.browser_download, new BrowserDownloadClickListener(this, uri))
                .setNeutralButton(R.string.browser_watch, new PlayVideoClickListener(this, uri))
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }

    private void showDownloadConfirm(final Uri uri) {
        // Stays behind the player, so it is seen when the user comes back from watching.
        new AlertDialog.Builder(this)
                .setTitle(uri.getLastPathSegment())
                .setMessage(R.string.browser_save_confirm)
                .setPositiveButton(R.string.browser_save, new SaveVideoClickListener(this, uri))
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }

    private void openVideo(final Uri uri) {
        final Intent intent = new Intent(this, VideoViewActivity.class);
        intent.putExtra("url", uri.toString());
        startActivity(intent);
    }
}
