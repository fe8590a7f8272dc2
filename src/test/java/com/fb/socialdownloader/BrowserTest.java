/*
 * Drives the Browser activity under Robolectric. Each test opens it from a menu row and then plays
 * the part of the WebView by calling its client's callbacks and editing the shadow history
 * directly. Page requests go through shouldInterceptRequest on a separate thread, as WebView's
 * network thread calls it. The main looper is then idled so that whatever the client posted, such
 * as the options dialog, runs. Dialog buttons are tapped and the resulting download request,
 * started activity or toast is checked. Storage-permission prompts are answered with the result
 * intent the system screen would send.
 */
package com.fb.socialdownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Section E: the Browser, started from a menu row and fed the requests a page makes. */
public class BrowserTest extends AppTestBase {

    private static final String HOME = "https://m.facebook.com/";
    private static final String PAGE = "https://m.facebook.com/somepage";
    /**
     * The last path segment, video_clip.mp4, becomes both the dialog title and the saved file
     * name.
     */
    private static final String VIDEO = "https://scontent-x.example/v/video_clip.mp4";

    @Test
    public void e1BackAndForwardFollowTheHistoryAndBackKeyGoesBackInThePage() throws Exception {
        final Browser browser = browserFromMainMenu();
        final WebView page = Browser.getWebView(browser);
        final ShadowWebView history = shadowOf(page);
        // Two history entries, so from PAGE back is possible and forward is not.
        history.pushEntryToHistory(HOME);
        history.pushEntryToHistory(PAGE);
        // onPageStarted stands in for a real page load, and the icons are checked only after it
        // has been called for the current URL.
        client(browser).onPageStarted(page, PAGE, null);
        assertIcons(browser, R.drawable.ic_back_blue, R.drawable.ic_fw);

        // With history to return to, back navigates in the page and leaves the activity open,
        // unlike e4.
        browser.onBackPressed();
        assertEquals(HOME, page.getUrl());
        assertFalse(browser.isFinishing());
        client(browser).onPageStarted(page, HOME, null);
        // After going back, back is inactive and forward is active.
        assertIcons(browser, R.drawable.ic_back, R.drawable.ic_fw_active);

        shadowOf(browser).clickMenuItem(R.id.action_fw);
        assertEquals(PAGE, page.getUrl());
    }

    @Test
    public void e2ACaughtVideoIsOfferedOnceAndDownloadSavesItIntoVdfsm() throws Exception {
        final Browser browser = browserFromMainMenu();
        grantStorage(browser);
        // A null response means the WebView loads the request itself.
        assertNull("a page request loads as usual", request(browser, PAGE + "?sk=h_chr"));
        // The bytestart query stays in the URL, but the title comes from the last path segment
        // alone.
        final AlertDialog options = offer(browser, VIDEO + "?bytestart=0");
        assertEquals("video_clip.mp4", shadowOf(options).getTitle());
        assertEquals("Download", options.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // A later range request for the same file still gets a blocking response, yet the latest
        // dialog is unchanged, so the video is offered only once.
        assertNotNull("the next range request is blocked too", request(browser, VIDEO + "?bytestart=800"));
        assertSame("but not offered again", options, ShadowAlertDialog.getLatestAlertDialog());

        tap(options, DialogInterface.BUTTON_POSITIVE);
        // The download keeps the full first URL, query included.
        assertEquals(VIDEO + "?bytestart=0", shadowOf(lastDownload()).getUri().toString());
        assertTrue(shadowOf(lastDownload()).getDestination().getPath().endsWith("/VDFSM/video_clip.mp4"));
        assertEquals("Start download video_clip.mp4", ShadowToast.getTextOfLatestToast());
        // A different file name counts as a new video and gets a fresh dialog.
        assertNotSame("another video is offered", options, offer(browser, "https://scontent-x.example/v/video_2.mp4"));
    }

    @Test
    public void e2DownloadWaitsForTheStoragePermissionAndANewPageOffersTheVideoAgain() throws Exception {
        final Browser browser = browserFromMainMenu();
        // Without grantStorage, tapping Download starts a permission request instead of a
        // download.
        tap(offer(browser, VIDEO), DialogInterface.BUTTON_POSITIVE);
        assertNull("not before the user answers", lastDownload());
        answerStorageRequest(browser, PackageManager.PERMISSION_DENIED);
        assertNull("denied: nothing is downloaded", lastDownload());

        // A new page start lets the same URL be offered again after the earlier denial.
        client(browser).onPageStarted(Browser.getWebView(browser), PAGE, null);
        tap(offer(browser, VIDEO), DialogInterface.BUTTON_POSITIVE);
        answerStorageRequest(browser, PackageManager.PERMISSION_GRANTED);
        assertEquals(VIDEO, shadowOf(lastDownload()).getUri().toString());
    }

    @Test
    public void e3WatchOpensThePlayerAndLeavesTheSaveDialog() throws Exception {
        final Browser browser = browserFromMainMenu();
        grantStorage(browser);
        final AlertDialog options = offer(browser, VIDEO);
        // The neutral button is the watch option.
        tap(options, DialogInterface.BUTTON_NEUTRAL);
        final Intent player = shadowOf(browser).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(VIDEO, player.getStringExtra("url"));

        // Watching leaves a second dialog open whose Save button still downloads the same URL.
        final AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(options, save);
        assertTrue(save.isShowing());
        assertEquals("Save", save.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        tap(save, DialogInterface.BUTTON_POSITIVE);
        assertEquals(VIDEO, shadowOf(lastDownload()).getUri().toString());
    }

    @Test
    public void e4BackOnTheFirstPageAsksThenLeaves() throws Exception {
        final MainActivity main = startMain();
        // This test stays signed out and uses lite mode, where row 0 of the lite menu opens the
        // Browser on its first page.
        shadowOf(main).clickMenuItem(R.id.menu_lite);
        await(() -> containerFragment(main) instanceof unnamed.AlternativeMenuFragment, "the lite menu");
        final Browser browser = openFromMenuRow(main, 0);

        // With nothing to go back to, back asks before leaving.
        browser.onBackPressed();
        final AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave the browser?", shadowOf(leave).getMessage());
        assertFalse(browser.isFinishing());
        tap(leave, DialogInterface.BUTTON_POSITIVE);
        assertTrue(browser.isFinishing());
    }

    private static Browser browserFromMainMenu() throws InterruptedException {
        final MainActivity main = startMain();
        logIn(main);
        // Row 9 of the signed-in main menu opens the Browser.
        return openFromMenuRow(main, 9);
    }

    /**
     * Taps the row of the menu in the container and builds the Browser from the intent it starts.
     */
    private static Browser openFromMenuRow(final MainActivity main, final int row) throws InterruptedException {
        final ListView list = (ListView) containerFragment(main).getView().findViewById(R.id.list);
        // getView builds a real row view for performItemClick to hand to the list's listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        final Intent intent = awaitStartedActivity(main);
        assertEquals(Browser.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the Browser is built from it here, and
        // idling runs what its setup posted.
        final Browser browser = Robolectric.buildActivity(Browser.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    private static WebViewClient client(final Browser browser) {
        return shadowOf(Browser.getWebView(browser)).getWebViewClient();
    }

    /** Hands the client a request from another thread, as the WebView's network thread does. */
    private static WebResourceResponse request(final Browser browser, final String url) throws InterruptedException {
        final WebResourceResponse[] response = new WebResourceResponse[1];
        // A separate thread is used because the client is called off the main thread in a real
        // WebView.
        final Thread io = new Thread(() -> response[0] = client(browser)
                .shouldInterceptRequest(Browser.getWebView(browser), url));
        io.start();
        io.join();
        // Idling after the join runs what the client posted to the main thread, such as showing
        // the options dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return response[0];
    }

    /** The page requests a video: the request is blocked and the options dialog shows. */
    private static AlertDialog offer(final Browser browser, final String url) throws InterruptedException {
        // A non-null response means the request was blocked.
        assertNotNull("the video request is blocked", request(browser, url));
        final AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(options.isShowing());
        return options;
    }

    private static void tap(final AlertDialog dialog, final int which) {
        // Idling runs whatever the button's handler posted.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the storage permission request as the system's permission screen does. */
    private static void answerStorageRequest(final Browser browser, final int result) {
        // The permission request shows up as an activity started for result, whose intent carries
        // the requested names.
        final Intent ask = shadowOf(browser).getNextStartedActivityForResult().intent;
        final String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, names);
        // Sending back RESULT_OK with the names and one result per name delivers the answer to the
        // Browser as the system screen does.
        shadowOf(browser).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    private static void grantStorage(final Browser browser) {
        // Granting at application level lets a download run without any prompt.
        shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void assertIcons(final Browser browser, final int back, final int forward) {
        final Menu menu = Browser.getMenu(browser);
        // Icons are compared by the drawable resource each was created from.
        assertEquals(back, shadowOf(menu.findItem(R.id.action_back).getIcon()).getCreatedFromResId());
        assertEquals(forward, shadowOf(menu.findItem(R.id.action_fw).getIcon()).getCreatedFromResId());
    }
}
