/*
 * Runs the app's one screen and the static state the rest of the app reads through it. onCreate
 * sets the static instance and download manager, builds the toolbar, the download receivers, the
 * share and invite dialogs and a startup notice, starts two timers, and posts a status request
 * whose response callback is given this activity. runAdChain picks ad networks from a JSON config,
 * and showAdThen shows the first loaded interstitial before running a caller's action, or runs the
 * action at once. Most static helpers dereference instance, and the menu helpers also need
 * optionsMenu, so onCreate and onCreateOptionsMenu must run first. Bookmarks sit in a static map
 * that is written back to shared preferences as a string set from SDK 11 up, or as one JSON array
 * string below that.
 */
package com.fb.socialdownloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdView;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TreeSet;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdClosedCallback;
import unnamed.AdErrorCallback;
import unnamed.AlternativeMenuFragment;
import unnamed.AppInviteDialog;
import unnamed.BannerAdSetup;
import unnamed.BannerTimerTask;
import unnamed.CreateInterstitialRunnable;
import unnamed.DismissClickListener;
import unnamed.DownloadCompleteReceiver;
import unnamed.ExitDialogListener;
import unnamed.FriendsInviteCallback;
import unnamed.HelpDialogClickListener;
import unnamed.SecondaryAdFallbackListener;
import unnamed.SecondaryAdCloseListener;
import unnamed.InterstitialListener;
import unnamed.InterstitialResponseCallback;
import unnamed.InterstitialTimerTask;
import unnamed.LoadAdRunnable;
import unnamed.LoadInterstitialRunnable;
import unnamed.LoadInterstitialUrlRunnable;
import unnamed.LoadingTimerTask;
import unnamed.LoginFragment;
import unnamed.NoOpReceiver;
import unnamed.PageVideosFragment;
import unnamed.PlusOneCallback;
import unnamed.RateUsClickListener;
import unnamed.ShareDialog;
import unnamed.ShareFacebookCallback;
import unnamed.ShowAdViewRunnable;
import unnamed.ShowBannerAdRunnable;
import unnamed.ShowAlternativeMenuRunnable;
import unnamed.ShowImageDialogRunnable;
import unnamed.EnterLiteModeRunnable;
import unnamed.ShowMainMenuRunnable;

/**
 * Registered in onCreate as its own back-stack listener, so onBackStackChanged switches the
 * toolbar between the up arrow and the logo.
 */
public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {
    /**
     * Made anew in each onCreate and shared by shareDialog, inviteDialog and onActivityResult;
     * because it is static, a later onCreate replaces the one earlier dialogs registered with.
     */
    private static CallbackManager callbackManager;
    /**
     * Set at the start of onCreate and never cleared in this class; every static helper below
     * reads it without a null check.
     */
    private static MainActivity instance;
    /**
     * Maps a bookmark id to its JSONObject; it is static, so it outlives any one activity and is
     * shared by all callers of the bookmark helpers.
     */
    private static HashMap bookmarks;
    private static String profileId;
    private static String profilePictureUrl;
    private static DownloadManager downloadManager;
    /**
     * Chooses what the help item opens and what the lite item does; set to true only by
     * enterLiteMode and back to false only by the lite item.
     */
    private boolean useLiteBrowser;
    private ShareDialog shareDialog;
    private Menu optionsMenu;
    private AppInviteDialog inviteDialog;
    private final OkHttpClient httpClient;
    /**
     * Gate for showAdThen: true lets an ad be shown; it starts true, is cleared when an ad is
     * shown, and is set again by showHomeAd, enterLiteMode and setAdReady.
     */
    private boolean adReady;
    /**
     * Last value passed to showRateDialog, read back through getCanCancel.
     */
    private boolean canCancel;
    private InterstitialAd secondaryAd;
    private Interstitial primaryAd;
    private com.facebook.ads.InterstitialAd audienceInterstitial;
    private AdView audienceBanner;
    /**
     * Started in onCreate and cancelled in onDestroy.
     */
    private Timer loadingTimer;
    private Timer bannerTimer;
    /**
     * Assigned only in runAdChain's non-local branch, so it stays null until that branch runs;
     * that is why onDestroy checks it.
     */
    private Timer refreshTimer;

    private FrameLayout adContainer;
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver downloadClickReceiver;
    /**
     * True until enterLiteMode or showHomeAd clears it; while true, back with nothing to pop goes
     * to lite mode behind an ad instead of to the rate dialog.
     */
    private boolean exitAdPending;

    /**
     * The receivers are built here, registered in onCreate and unregistered in onDestroy, so each
     * register call pairs with one unregister on the same object.
     */
    public MainActivity() {
        this.httpClient = new OkHttpClient();
        this.adReady = true;
        this.downloadCompleteReceiver = new DownloadCompleteReceiver(this);
        this.downloadClickReceiver = new NoOpReceiver(this);
        this.exitAdPending = true;
    }

    static {
        // Created once per class load; loadBookmarks clears it before refilling, so a new activity
        // does not keep stale entries.
        bookmarks = new HashMap();
    }

    /**
     * These static accessors let the callback and runnable classes read and replace this
     * activity's private ad fields; each setter returns the value it stored.
     */
    public static AdView setAudienceBanner(final MainActivity mainActivity, final AdView audienceBanner) {
        return mainActivity.audienceBanner = audienceBanner;
    }

    public static com.facebook.ads.InterstitialAd setAudienceInterstitial(final MainActivity mainActivity, final com.facebook.ads.InterstitialAd audienceInterstitial) {
        return mainActivity.audienceInterstitial = audienceInterstitial;
    }

    public static InterstitialAd setSecondaryAd(final MainActivity mainActivity,
            final InterstitialAd secondaryAd) {
        return mainActivity.secondaryAd = secondaryAd;
    }

    public static Interstitial setPrimaryAd(final MainActivity mainActivity, final Interstitial primaryAd) {
        return mainActivity.primaryAd = primaryAd;
    }

    /**
     * Static bridge to the private runAdChain so outside callbacks can run a chain; any
     * JSONException from the config passes through to the caller.
     */
    public static void runAdChain(final MainActivity mainActivity, final JSONObject config,
            final JSONObject entry, final String type) throws JSONException {
        mainActivity.runAdChain(config, entry, type);
    }

    public static boolean getCanCancel(final MainActivity mainActivity) {
        return mainActivity.canCancel;
    }

    public static boolean setAdReady(final MainActivity mainActivity, final boolean adReady) {
        return mainActivity.adReady = adReady;
    }

    public static InterstitialAd getSecondaryAd(final MainActivity mainActivity) {
        return mainActivity.secondaryAd;
    }

    /**
     * Static bridge to the private showRateDialog, used by outside listeners.
     */
    public static void openRateDialog(final MainActivity mainActivity, final boolean canCancel) {
        mainActivity.showRateDialog(canCancel);
    }

    public static com.facebook.ads.InterstitialAd getAudienceInterstitial(final MainActivity mainActivity) {
        return mainActivity.audienceInterstitial;
    }

    public static Interstitial getPrimaryAd(final MainActivity mainActivity) {
        return mainActivity.primaryAd;
    }

    public static AdView getAudienceBanner(final MainActivity mainActivity) {
        return mainActivity.audienceBanner;
    }

    public static Menu getOptionsMenu(final MainActivity mainActivity) {
        return mainActivity.optionsMenu;
    }

    public static DownloadManager getDownloadManager() {
        return MainActivity.downloadManager;
    }

    /**
     * Both this and getCurrentActivity return the same static instance, which is null before the
     * first onCreate.
     */
    public static MainActivity getInstance() {
        return MainActivity.instance;
    }

    public static Activity getCurrentActivity() {
        return MainActivity.instance;
    }

    public static void runWithAd(final Runnable runnable) {
        showAdThen(runnable);
    }

    /**
     * The activity argument is not used; this behaves exactly like runWithAd.
     */
    public static void runWithAdOnActivity(final Activity activity, final Runnable runnable) {
        showAdThen(runnable);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set first, so static helpers reached during the setup below, such as getContext in
        // loadBookmarks, already find this activity.
        MainActivity.instance = this;
        super.onCreate(savedInstanceState);
        MainActivity.downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        MainActivity.callbackManager = CallbackManager.Factory.create();
        this.setContentView(R.layout.activity_facebook_downloader);
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setLogo(R.mipmap.ic_logo);
        // mkdirs returns false without throwing when the folder already exists, and the result is
        // ignored, so later launches go on normally.
        new File(Environment.getExternalStorageDirectory(), "VDFSM").mkdirs();
        this.adContainer = (FrameLayout) this.findViewById(R.id.ad_container);
        this.loadingTimer = new Timer();
        // Runs LoadingTimerTask 5 ms from now and then every 300000 ms, that is every five
        // minutes, on the Timer's own background thread rather than the UI thread.
        this.loadingTimer.schedule(new LoadingTimerTask(this), 5L, 300000L);
        // Only on a fresh start is the login fragment added; after recreation the fragment manager
        // restores the fragments it had, and adding one again would stack a second copy.
        if (savedInstanceState == null) {
            MainActivity.instance.getSharedPreferences("alternative", Context.MODE_PRIVATE);
            this.getFragmentManager().beginTransaction().add(R.id.container, LoginFragment.newInstance()).commit();
        }
        this.getFragmentManager().addOnBackStackChangedListener(this);
        // Both receivers stay registered until onDestroy, so download completions and notification
        // clicks reach them for as long as this activity exists.
        this.registerReceiver(this.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        this.registerReceiver(this.downloadClickReceiver,
                new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        // Must come after instance is set, since loadBookmarks reads preferences through
        // getContext, which returns instance.
        loadBookmarks();
        this.shareDialog = new ShareDialog(this);
        // The share and invite callbacks only fire if onActivityResult forwards results to this
        // same callbackManager.
        this.shareDialog.registerCallback(getCallbackManager(), new ShareFacebookCallback(this));
        this.inviteDialog = new AppInviteDialog(this);
        this.inviteDialog.registerCallback(getCallbackManager(), new FriendsInviteCallback(this));
        final View noticeView = LayoutInflater.from(this).inflate(R.layout.dialog_startup_notice, null);
        // Not cancelable, so back and outside taps do not close it; only the close button below,
        // whose listener is handed the dialog, does.
        final AlertDialog noticeDialog = new AlertDialog.Builder(this).setView(noticeView).setCancelable(false)
                .create();
        noticeDialog.show();
        noticeView.findViewById(R.id.startup_notice_close).setOnClickListener(new DismissClickListener(this, noticeDialog));
        // Posts the package name as p and 1 as v to status.php under the backend URL; OkHttp's
        // enqueue runs the callback on one of its worker threads, which is why runAdChain posts
        // every UI step with runOnUiThread.
        this.httpClient.newCall(new Request.Builder().url(this.getString(R.string.backend_url) + "status.php")
                .post(new FormBody.Builder().add("p", this.getPackageName()).add("v", "1").build()).build())
                .enqueue(new InterstitialResponseCallback(this));
        this.bannerTimer = new Timer();
        // Runs BannerTimerTask 10 ms from now and then every 600000 ms, that is every ten minutes.
        this.bannerTimer.schedule(new BannerTimerTask(this), 10L, 600000L);
    }

    /**
     * Runs one link of an ad chain. "type" is the type of "entry"; "config" is the top-level
     * config, which must hold a "ba" object. A missing key that is read with getJSONObject,
     * getString or getInt throws JSONException to the caller. Each UI step is posted with
     * runOnUiThread.
     */
    private void runAdChain(final JSONObject config, final JSONObject entry, final String type)
            throws JSONException {
        // A local entry shows an image dialog and then recurses into its alternative. Example:
        // local, then local, then admob shows two image dialogs and then loads the admob
        // interstitial; the banner step and refresh timer run once, at the admob link.
        if ("local".equals(type)) {
            try {
                // Glide's get blocks the calling thread until the bitmap, sized 480 by 800, is
                // decoded; any failure is printed and the chain still goes on to the alternative.
                this.runOnUiThread(new ShowImageDialogRunnable(this,
                        Glide.with(this).load(entry.optString("img")).asBitmap().into(480, 800).get(),
                        entry));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            final JSONObject alternative = entry.getJSONObject("alternative");
            this.runAdChain(config, alternative, alternative.getString("type"));
        } else {
            if ("admob".equals(type)) {
                this.runOnUiThread(new LoadInterstitialRunnable(this, entry.getString("id"), entry.getInt("i")));
            } else if ("facebook".equals(type)) {
                final String id = entry.getString("id");
                // optInt gives 0 when i is absent, unlike the admob branch above, where getInt
                // throws.
                final int mode = entry.optInt("i", 0);
                // Below SDK 11 the facebook interstitial is not loaded, and only the admob
                // fallback below can load.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    this.runOnUiThread(new LoadInterstitialUrlRunnable(this, id));
                }
                // The admob fallback, with the alternative's id, is loaded as well as the facebook
                // interstitial, but only when the alternative's type is "admob".
                if ("admob".equals(entry.getJSONObject("alternative").getString("type"))) {
                    this.runOnUiThread(new LoadAdRunnable(this,
                            entry.getJSONObject("alternative").getString("id"), mode));
                }
            } else if ("appnext".equals(type)) {
                this.runOnUiThread(new CreateInterstitialRunnable(this, entry.getString("id")));
            }
            // The banner step runs for every non-local type, even one that matched none of the
            // branches above; a config without ba throws here, after the interstitial step has
            // already been posted.
            final JSONObject banner = config.getJSONObject("ba");
            final String bannerType = banner.getString("type");
            if ("facebook".equals(bannerType)) {
                final JSONObject bannerAlternative = banner.getJSONObject("alternative");
                String fallbackId;
                // fallbackId stays null unless the banner's alternative is admob, and
                // BannerAdSetup and ShowBannerAdRunnable get that null as it stands.
                if ("admob".equals(bannerAlternative.getString("type"))) {
                    fallbackId = bannerAlternative.getString("id");
                } else {
                    fallbackId = null;
                }
                final String bannerId = banner.getString("id");
                // Below SDK 11 only the fallback banner is set up, with the fallback id, which may
                // be null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    this.runOnUiThread(new BannerAdSetup(this,
                            bannerId, fallbackId));
                } else {
                    this.runOnUiThread(new ShowBannerAdRunnable(this,
                            fallbackId));
                }
            } else if ("admob".equals(bannerType)) {
                this.runOnUiThread(new ShowAdViewRunnable(this, banner.getString("id")));
            }
            this.refreshTimer = new Timer();
            // Runs InterstitialTimerTask 10 ms from now and then every 600000 ms.
            this.refreshTimer.schedule(new InterstitialTimerTask(this), 10L, 600000L);
        }
    }

    /**
     * Needs onCreate to have run, since instance is dereferenced directly.
     */
    public static void runOnMainThread(final Runnable runnable) {
        MainActivity.instance.runOnUiThread(runnable);
    }

    // Shows the first ready interstitial and runs the action once it closes; otherwise runs the action at once.
    public static void showAdThen(final Runnable runnable) {
        // Requires onCreate to have run, because instance is read without a null check. Priority
        // is primaryAd, then audienceInterstitial, then secondaryAd. Clearing adReady before showing
        // makes any further call run its action at once while this ad is up.
        final MainActivity instance = MainActivity.instance;
        if (instance.adReady) {
            // Once primaryAd is set, the other two networks are not tried, even while primaryAd is
            // not loaded.
            if (instance.primaryAd != null) {
                if (instance.primaryAd.isAdLoaded()) {
                    instance.adReady = false;
                    instance.primaryAd
                            .setOnAdClosedCallback(new AdClosedCallback(runnable, instance));
                    instance.primaryAd
                            .setOnAdErrorCallback(new AdErrorCallback(runnable, instance));
                    instance.primaryAd.showAd();
                } else {
                    // The action runs first and a reload starts after it, so a later call may find
                    // the ad loaded; adReady stays true.
                    runnable.run();
                    instance.primaryAd.loadAd();
                }
            } else if (instance.audienceInterstitial != null) {
                if (instance.audienceInterstitial.isAdLoaded()) {
                    instance.adReady = false;
                    instance.audienceInterstitial.setAdListener(new InterstitialListener(runnable, instance));
                    try {
                        // A throw from show runs the action here so that it still happens.
                        instance.audienceInterstitial.show();
                    } catch (Exception ex) {
                        runnable.run();
                    }
                } else if (instance.secondaryAd != null) {
                    if (instance.secondaryAd.isLoaded()) {
                        instance.adReady = false;
                        instance.secondaryAd
                                .setAdListener(new SecondaryAdFallbackListener(runnable, instance));
                        instance.secondaryAd.show();
                    } else {
                        runnable.run();
                        // Both networks are asked to load, so either one can be ready at the next
                        // call.
                        instance.secondaryAd.loadAd(new AdRequest.Builder().build());
                        instance.audienceInterstitial.loadAd();
                    }
                } else {
                    runnable.run();
                    instance.audienceInterstitial.loadAd();
                }
            } else if (instance.secondaryAd != null) {
                if (instance.secondaryAd.isLoaded()) {
                    instance.adReady = false;
                    instance.secondaryAd
                            .setAdListener(new SecondaryAdCloseListener(runnable, instance));
                    instance.secondaryAd.show();
                } else {
                    runnable.run();
                    instance.secondaryAd.loadAd(new AdRequest.Builder().build());
                }
            } else {
                runnable.run();
            }
        } else {
            // adReady is false after an ad was shown and until something sets it back, so actions
            // run with no ad in between.
            runnable.run();
        }
    }

    public static void showAdContainer() {
        // Needs onCreate to have run; adContainer is found there.
        instance.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void showRateDialog(final boolean canCancel) {
        // Stored so the dialog's listeners can read it back through getCanCancel.
        this.canCancel = canCancel;
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rate,
                null);
        dialogView.findViewById(R.id.rate_us_button).setOnClickListener(new RateUsClickListener(this, canCancel));
        ((PlusOneButton) dialogView.findViewById(R.id.plusOneButton)).initialize(
                "https://market.android.com/details?id=" + getContext().getPackageName(),
                new PlusOneCallback(this));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(dialogView);
        // Only the cancelable form gets an exit button; without it the dialog offers just rate and
        // +1.
        if (canCancel) {
            builder.setNegativeButton(R.string.exit_app,
                    new ExitDialogListener(this));
        }
        builder.create().show();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("E", "Get Result 2");
        // Every result goes to callbackManager, the same object shareDialog and inviteDialog
        // registered with in onCreate. Without this, their callbacks never fire.
        MainActivity.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static CallbackManager getCallbackManager() {
        return MainActivity.callbackManager;
    }

    public static void setProfileId(final String profileId) {
        MainActivity.profileId = profileId;
    }

    public static String getProfileId() {
        return MainActivity.profileId;
    }

    public static void setProfilePictureUrl(final String profilePictureUrl) {
        MainActivity.profilePictureUrl = profilePictureUrl;
    }

    @Override
    public void onBackPressed() {
        final DrawerLayout drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (this.getFragmentManager().getBackStackEntryCount() > 0) {
            this.getFragmentManager().popBackStack();
        } else if (this.exitAdPending) {
            runWithAd(new EnterLiteModeRunnable(this));
        } else {
            this.showRateDialog(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.main_menu, menu);
        this.optionsMenu = menu;
        ((ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share)))
                .setShareIntent(this.createShareIntent());
        // The help and lite-mode items are shown only when Splash.extrasFlag is exactly 1.
        if (Splash.extrasFlag == 1) {
            MainActivity.instance.getSharedPreferences("alternative", Context.MODE_PRIVATE);
            menu.findItem(R.id.menu_help).setVisible(true);
            menu.findItem(R.id.menu_lite).setVisible(true);
        }
        return true;
    }

    /**
     * Builds a plain-text send intent whose text ends with this package's store page.
     */
    private Intent createShareIntent() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, "Video Downloader For Facebook");
        intent.putExtra(Intent.EXTRA_TEXT,
                "Download the Video Downloader For Facebook https://play.google.com/store/apps/details?id="
                        + this.getPackageName());
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        boolean handled;
        if (menuItem.getItemId() == R.id.menu_logout) {
            // Logs out of the Facebook SDK, then empties the back stack and swaps in the login
            // fragment, hides the ad container and changes which menu items show.
            LoginManager.getInstance().logOut();
            final FragmentManager fragmentManager = this.getFragmentManager();
            final int backStackEntryCount = fragmentManager.getBackStackEntryCount();
            if (backStackEntryCount > 0) {
                // popBackStackImmediate pops synchronously, so with 3 entries the three pops
                // finish before the replace below; commitAllowingStateLoss lets the replace commit
                // even after state was saved.
                for (int i = 0; i < backStackEntryCount; ++i) {
                    fragmentManager.popBackStackImmediate();
                }
            }
            this.getFragmentManager().beginTransaction()
                    .replace(R.id.container, LoginFragment.newInstance())
                    .commitAllowingStateLoss();
            MainActivity.instance.adContainer.setVisibility(View.GONE);
            this.optionsMenu.findItem(R.id.menu_logout).setVisible(false);
            this.optionsMenu.findItem(R.id.menu_lite).setVisible(true);
            this.optionsMenu.findItem(R.id.menu_help).setVisible(false);
            handled = true;
        } else if (menuItem.getItemId() == R.id.menu_help) {
            Application.get().trackScreen("/help", "Help");
            // Outside lite mode the help item opens a two-choice dialog; in lite mode it opens the
            // lite-browser help page in a browser.
            if (!this.useLiteBrowser) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.help_title);
                builder.setItems(
                        new CharSequence[]{this.getString(R.string.help_full), this.getString(R.string.help_browser_downloading)},
                        new HelpDialogClickListener(this));
                builder.create().show();
            } else {
                Application.get().trackScreen("/help_browser_lite", "Help Lite Browser");
                // Tries Chrome first; if no Chrome activity exists, any browser that can view the
                // page; if none can, a long toast.
                final Intent chromeIntent = new Intent(Intent.ACTION_VIEW);
                chromeIntent.setData(Uri.parse("http://help.example/browserlite.htm"));
                chromeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                chromeIntent.setPackage("com.android.chrome");
                try {
                    this.startActivity(chromeIntent);
                } catch (ActivityNotFoundException ex) {
                    final Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                    fallbackIntent.setData(Uri.parse("http://help.example/browserlite.htm"));
                    fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ex2) {
                        Toast.makeText(this, R.string.error_installbrowser, Toast.LENGTH_LONG).show();
                    }
                }
            }
            handled = true;
        } else if (menuItem.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the back button, so it also closes the drawer or
            // pops the back stack first.
            this.onBackPressed();
            handled = true;
        } else if (menuItem.getItemId() == R.id.menu_bookmark) {
            // Only the fragment tagged LikePagesSub is toggled, and only when it is a
            // PageVideosFragment; otherwise the item does nothing but is still reported as
            // handled.
            final Fragment fragmentByTag = this.getFragmentManager().findFragmentByTag("LikePagesSub");
            if (fragmentByTag != null && fragmentByTag instanceof PageVideosFragment) {
                ((PageVideosFragment) fragmentByTag).toggleFavorite();
            }
            handled = true;
        } else if (menuItem.getItemId() == R.id.menu_lite) {
            // With lite mode off, enterLiteMode(false) saves alt as true and shows an ad before
            // the alternative menu; with it on, lite mode is turned off, alt is saved as false and
            // the login fragment comes back.
            if (!this.useLiteBrowser) {
                enterLiteMode(false);
            } else {
                this.useLiteBrowser = false;
                this.optionsMenu.findItem(R.id.menu_help).setVisible(false);
                this.optionsMenu.findItem(R.id.menu_lite).setVisible(false);
                this.adContainer.setVisibility(View.GONE);
                MainActivity.instance.getSharedPreferences("alternative", Context.MODE_PRIVATE).edit()
                        .putBoolean("alt", false).commit();
                this.getFragmentManager().beginTransaction()
                        .replace(R.id.container, LoginFragment.newInstance())
                        .commitAllowingStateLoss();
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    public static void showHomeAd() {
        // Clears exitAdPending and forces adReady to true, so showAdThen may show an ad even when
        // one was shown before.
        MainActivity.instance.exitAdPending = false;
        MainActivity.instance.adReady = true;
        showAdThen(new ShowMainMenuRunnable());
    }

    public static DownloadManager getDownloadManagerRef() {
        return MainActivity.downloadManager;
    }

    public static Context getContext() {
        // Returns instance, so it is null before the first onCreate and points at the last created
        // activity afterwards.
        return MainActivity.instance;
    }

    @Override
    public void onDestroy() {
        // The timers that onCreate started are cancelled; the ad chain's timer only once it was
        // set up, and any exception from its cancel is ignored.
        this.loadingTimer.cancel();
        // Cancelling the Timers stops their background threads and any further runs of their
        // tasks.
        this.bannerTimer.cancel();
        if (this.refreshTimer != null) {
            try {
                this.refreshTimer.cancel();
            } catch (Exception ex) {
            }
        }
        // Unregisters the same objects onCreate registered, so it pairs with those calls.
        this.unregisterReceiver(this.downloadCompleteReceiver);
        this.unregisterReceiver(this.downloadClickReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackStackChanged() {
        // No back-stack entries means the root screen: the up arrow is hidden and the logo shows;
        // any entry shows the arrow and drops the logo.
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            if (this.getFragmentManager().getBackStackEntryCount() > 0) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setLogo(null);
            } else {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
                supportActionBar.setLogo(R.mipmap.ic_logo);
            }
        }
    }

    /**
     * Reads the same keys that addBookmark writes: a string set of JSON texts from SDK 11 up,
     * otherwise one JSON array string. Malformed entries are skipped. The static map is cleared
     * first, so calling this again makes it mirror the stored bookmarks. Entries without "id"
     * share a single key, and for duplicate ids the last one read wins.
     */
    public static void loadBookmarks() {
        MainActivity.bookmarks.clear();
        final SharedPreferences sharedPreferences = getContext().getSharedPreferences("bookmark", Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A missing key reads as the empty TreeSet default, so no entries are added.
            final Set<String> stringSet = sharedPreferences.getStringSet("bookmark", new TreeSet<>());
            if (stringSet.size() > 0) {
                final Iterator<String> iterator = stringSet.iterator();
                while (iterator.hasNext()) {
                    try {
                        final JSONObject bookmark = new JSONObject(iterator.next());
                        MainActivity.bookmarks.put(bookmark.optString("id"), bookmark);
                    } catch (JSONException ex) {
                    }
                }
            }
        } else {
            try {
                // A missing key reads as "[]", giving no entries; if the whole string is
                // malformed, the outer catch drops it and the map stays empty.
                final JSONArray jsonArray = new JSONArray(sharedPreferences.getString("bookmark", "[]"));
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        try {
                            final JSONObject bookmark = new JSONObject(jsonArray.getString(i));
                            MainActivity.bookmarks.put(bookmark.optString("id"), bookmark);
                        } catch (JSONException ex2) {
                        }
                    }
                }
            } catch (JSONException ex3) {
            }
        }
    }

    /**
     * Adding an id that is already present replaces its entry. The whole map, not just the new
     * entry, is written back, so the stored bookmarks mirror the map; for example, with A stored,
     * addBookmark of B writes a set of two JSON texts. commit writes before it returns, and its
     * result is not checked.
     */
    public static void addBookmark(final String id, final String name, final String image) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                final JSONObject bookmark = new JSONObject();
                bookmark.put("id", id);
                bookmark.put("name", name);
                bookmark.put("image", image);
                MainActivity.bookmarks.put(id, bookmark);
                final TreeSet<String> set = new TreeSet<String>();
                final Iterator<JSONObject> iterator = MainActivity.bookmarks.values().iterator();
                while (iterator.hasNext()) {
                    // Each bookmark is stored as its JSON text, which loadBookmarks parses back
                    // with new JSONObject.
                    set.add(iterator.next().toString());
                }
                getContext().getSharedPreferences("bookmark", Context.MODE_PRIVATE).edit().putStringSet("bookmark", set)
                        .commit();
            } catch (JSONException ex) {
            }
        } else {
            try {
                final JSONObject bookmark = new JSONObject();
                bookmark.put("id", id);
                bookmark.put("name", name);
                bookmark.put("image", image);
                MainActivity.bookmarks.put(id, bookmark);
                final JSONArray jsonArray = new JSONArray();
                final Iterator<JSONObject> iterator = MainActivity.bookmarks.values().iterator();
                while (iterator.hasNext()) {
                    // Below SDK 11 each entry goes into the array as a string of JSON text, which
                    // loadBookmarks reads with getString and then parses.
                    jsonArray.put(iterator.next().toString());
                }
                getContext().getSharedPreferences("bookmark", Context.MODE_PRIVATE).edit()
                        .putString("bookmark", jsonArray.toString()).commit();
            } catch (JSONException ex2) {
            }
        }
    }

    /**
     * Reads only the in-memory map, so it matches the stored bookmarks only after loadBookmarks,
     * addBookmark or removeBookmark has run in this process.
     */
    public static boolean isBookmarked(final String id) {
        return MainActivity.bookmarks.containsKey(id);
    }

    public static void showLikeIcon() {
        // The bookmark item is shown with the like icon; needs onCreateOptionsMenu to have run,
        // because optionsMenu is dereferenced directly.
        final MenuItem item = MainActivity.instance.optionsMenu.findItem(R.id.menu_bookmark);
        item.setVisible(true);
        item.setIcon(R.mipmap.ic_like);
    }

    public static void showUnlikeIcon() {
        // Same as showLikeIcon but with the unlike icon, under the same need for optionsMenu.
        final MenuItem item = MainActivity.instance.optionsMenu.findItem(R.id.menu_bookmark);
        item.setVisible(true);
        item.setIcon(R.mipmap.ic_unlike);
    }

    public static void hideLikeIcon() {
        // Hides the bookmark item; optionsMenu must already be set.
        MainActivity.instance.optionsMenu.findItem(R.id.menu_bookmark).setVisible(false);
    }

    /**
     * An unknown id leaves the map unchanged, but the stored bookmarks are still rewritten from the
     * map, in the form that addBookmark writes.
     */
    public static void removeBookmark(final String id) {
        if (MainActivity.bookmarks.containsKey(id)) {
            MainActivity.bookmarks.remove(id);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Below SDK 11 the remaining entries are written as one JSON array string and the
            // method returns before the string-set path.
            final JSONArray jsonArray = new JSONArray();
            final Iterator<JSONObject> iterator = MainActivity.bookmarks.values().iterator();
            while (iterator.hasNext()) {
                jsonArray.put(iterator.next().toString());
            }
            getContext().getSharedPreferences("bookmark", Context.MODE_PRIVATE).edit()
                    .putString("bookmark", jsonArray.toString()).commit();
            return;
        }
        // From SDK 11 up the remaining entries are written as a string set, replacing the stored
        // set; an empty map writes an empty set.
        final TreeSet<String> set = new TreeSet<String>();
        final Iterator<JSONObject> iterator = MainActivity.bookmarks.values().iterator();
        while (iterator.hasNext()) {
            set.add(iterator.next().toString());
        }
        getContext().getSharedPreferences("bookmark", Context.MODE_PRIVATE).edit().putStringSet("bookmark", set).commit();
    }

    /**
     * With afterAd false, "alt" is saved as true and an ad is tried before ShowAlternativeMenuRunnable.
     * With afterAd true, the container is swapped to AlternativeMenuFragment with no ad. Both
     * paths turn on useLiteBrowser and end exitAdPending.
     */
    public static void enterLiteMode(final boolean afterAd) {
        MainActivity.instance.exitAdPending = false;
        MainActivity.instance.useLiteBrowser = true;
        if (!afterAd) {
            MainActivity.instance.getSharedPreferences("alternative", Context.MODE_PRIVATE).edit().putBoolean("alt", true)
                    .commit();
        }
        if (!afterAd) {
            // Forces adReady to true so an ad can be tried before the alternative menu is shown.
            MainActivity.instance.adReady = true;
            showAdThen(new ShowAlternativeMenuRunnable());
        } else {
            if (!afterAd) {
                MainActivity.instance.optionsMenu.findItem(R.id.menu_help).setVisible(true);
                MainActivity.instance.optionsMenu.findItem(R.id.menu_lite).setVisible(true);
            }
            // Below SDK 13 the swap is made with no custom animations; from 13 up the new fragment
            // slides in from the right, and the two zero ids leave the pop animations unset.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                MainActivity.instance.getFragmentManager().beginTransaction()
                        .replace(R.id.container, AlternativeMenuFragment.newInstance())
                        .commitAllowingStateLoss();
            } else {
                MainActivity.instance.getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.animator_slide_in_right, R.animator.animator_slide_out_right, 0, 0)
                        .replace(R.id.container, AlternativeMenuFragment.newInstance())
                        .commitAllowingStateLoss();
            }
        }
    }
}
