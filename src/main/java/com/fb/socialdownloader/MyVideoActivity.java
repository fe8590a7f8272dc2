/*
 * Hosts the my-videos fragment and imports the video named by the launching intent's data URI into
 * the VDFSM folder. It either copies the file on a background thread or queues it with the system
 * DownloadManager. It also decides, in showAdThen, whether an interstitial ad runs before a given
 * action. onCreate stores the activity and the DownloadManager in static fields that the static
 * methods read, so those methods work only after onCreate. The ad objects and adsEnabled are
 * shared with timer tasks and callbacks through static accessors. The receivers and timer started
 * in onCreate are stopped in onDestroy.
 */
package com.fb.socialdownloader;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

import java.io.File;
import java.util.Timer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.AdConfigCallback;
import unnamed.AdClosedReloadListener;
import unnamed.AdErrorRunnableListener;
import unnamed.AdFlagResetTask;
import unnamed.AnalyticsEvent;
import unnamed.CopyContentUriRunnable;
import unnamed.CopyVideoFileRunnable;
import unnamed.MyVideoDownloadCompleteReceiver;
import unnamed.InterstitialCallback;
import unnamed.PlusOneListener;
import unnamed.MyVideoReceiver;
import unnamed.MyVideosFragment;
import unnamed.AdsEnableTimerTask;

public class MyVideoActivity extends AppCompatActivity implements PlusOneListener {

    /**
     * Set in onCreate and not cleared here, so getInstance and showAdThen refer to the activity
     * most recently created.
     */
    private static MyVideoActivity instance;
    private final OkHttpClient httpClient = new OkHttpClient();
    private InterstitialAd ad;
    private Interstitial interstitial;
    private boolean busy;
    /**
     * Starts true. showAdThen clears it whenever it shows an ad, and setAdsEnabled is the only
     * other way it changes.
     */
    private boolean adsEnabled = true;
    private static DownloadManager downloadManager;
    /**
     * Built in field initializers so both receivers exist before onCreate registers them for
     * download-complete and notification-click broadcasts.
     */
    private BroadcastReceiver downloadCompleteReceiver = new MyVideoDownloadCompleteReceiver(MyVideoActivity.this);
    private BroadcastReceiver downloadClickReceiver = new MyVideoReceiver(MyVideoActivity.this);
    private Timer timer;
    private PlusOneButton plusOneButton;

    /**
     * These static accessors give code outside this class access to the private fields. Each
     * setter returns the value it stored, so a call can also be used as an expression.
     */
    public static InterstitialAd getAd(MyVideoActivity activity) {
        return activity.ad;
    }

    public static InterstitialAd setAd(MyVideoActivity activity, InterstitialAd ad) {
        activity.ad = ad;
        return ad;
    }

    public static Interstitial setInterstitial(MyVideoActivity activity, Interstitial interstitial) {
        activity.interstitial = interstitial;
        return interstitial;
    }

    public static boolean setBusy(MyVideoActivity activity, boolean busy) {
        activity.busy = busy;
        return busy;
    }

    public static Interstitial getInterstitial(MyVideoActivity activity) {
        return activity.interstitial;
    }

    public static boolean setAdsEnabled(MyVideoActivity activity, boolean adsEnabled) {
        activity.adsEnabled = adsEnabled;
        return adsEnabled;
    }

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public static MyVideoActivity getInstance() {
        return instance;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;

        // Kept static so getDownloadManager can hand it out without an activity reference. It is
        // also used below to queue downloads.
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

		setContentView(R.layout.my_video_activity);

        File file = new File(Environment.getExternalStorageDirectory(),
                "VDFSM");
        // mkdirs returns false when the folder already exists, and the result is not checked, so
        // onCreate goes on either way.
        file.mkdirs();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setLogo(R.drawable.ic_drawer);
        }

        Application.get().trackScreen("/MyVideoActivity", "My Video Activity");

        // The fragment is added only on a fresh start. After recreation the framework restores the
        // "myvideos" fragment itself, and adding it again would give a second copy.
        if (savedInstanceState == null) {
        	Log.e("E", "Add ACtivity");
            getFragmentManager()
            .beginTransaction()
            .add(
            	R.id.fragmentHolder,
            	MyVideosFragment.newInstance(true),
            	"myvideos"
            )
    		.commit();
        }

        // Each registration here is paired with an unregister in onDestroy. Unregistering a
        // receiver that was never registered throws IllegalArgumentException, so the pair must
        // stay balanced.
        registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        registerReceiver(downloadClickReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                Log.e("E", "Schema: " + uri.getScheme());
                // The branch is chosen by URI scheme. "file" and "content" URIs are copied on a
                // new thread so the I/O stays off the main thread; any other scheme goes to
                // DownloadManager.
                if ("file".equals(uri.getScheme())) {
                    Toast.makeText(this, String.format(getString(R.string.downloading), uri.getLastPathSegment()), Toast.LENGTH_LONG).show();
                    new Thread(new CopyVideoFileRunnable(MyVideoActivity.this, uri)).start();
                } else if ("content".equals(uri.getScheme())) {
                    new Thread(new CopyContentUriRunnable(MyVideoActivity.this, uri)).start();
                } else {
                    DownloadManager.Request videoDownloadRequest = new DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(true)
                    .setTitle(uri.getLastPathSegment())
                    .setDestinationInExternalPublicDir("VDFSM", fileNameOf(uri));
                    downloadManager.enqueue(videoDownloadRequest);

                    Toast.makeText(this, String.format(getString(R.string.downloading), uri.getLastPathSegment()), Toast.LENGTH_LONG).show();
                }
            }
        }

        FrameLayout layout = (FrameLayout) findViewById(R.id.socialLayout);
        layout.setVisibility(View.VISIBLE);
        plusOneButton = (PlusOneButton) findViewById(R.id.plusOneButton);
        plusOneButton.setOnPlusOneClickListener(this);
        timer = new Timer();
        // The task first runs after 5 ms, then every 300000 ms, that is every five minutes.
        timer.schedule(new AdFlagResetTask(MyVideoActivity.this), 5, 300000);

        // POSTs the package name as "p" and "1" as "v" to the backend's status.php. enqueue
        // returns at once, and AdConfigCallback is later invoked on an OkHttp worker thread, not
        // the UI thread.
        httpClient.newCall(
                new Request.Builder().url(getString(R.string.backend_url) + "status.php").post(
                        new FormBody.Builder()
                                .add("p", getPackageName())
                                .add("v", "1")
                                .build()
                ).build()
        ).enqueue(
                new AdConfigCallback(MyVideoActivity.this)
        );
        // Both tasks share one timer so that onDestroy cancels them together
    	timer.schedule(new AdsEnableTimerTask(MyVideoActivity.this), 10, 600000);
	}

    /**
     * Behaves exactly like showAdThen.
     */
    public static void showAdOrRun(Runnable runnable) {
       showAdThen(runnable);
    }

    /**
     * Keeps only the final name part of the last path segment. Returns the host when the URI has
     * no path segments, e.g. http://example.com is saved as VDFSM/example.com.
     */
    private static String fileNameOf(Uri uri) {
        String segment = uri.getLastPathSegment();
        if (segment == null) {
            return uri.getHost();
        }
        // The last segment is decoded, so it can contain a slash. For example, a segment
        // "a%2Fb.mp4" becomes "a/b.mp4" and is saved as "b.mp4".
        return new File(segment).getName();
    }

    /**
     * The action always runs at once unless an ad is actually shown, in which case it is handed to
     * the ad listeners instead. The second interstitial is used whenever it is non-null; the
     * InterstitialAd is only the fallback. Either way, one call shows at most one ad.
     */
    public static void showAdThen(Runnable runnable) {
        MyVideoActivity activity = instance;
        if (activity.adsEnabled) {
            if (activity.interstitial != null) {
                if (activity.interstitial.isAdLoaded()) {
                    // Cleared before showing, so a second call while this ad is up runs its action
                    // straight away.
                    activity.adsEnabled = false;
                    activity.interstitial.setOnAdClosedCallback(new AdClosedReloadListener(runnable, activity));
                    activity.interstitial.setOnAdErrorCallback(new AdErrorRunnableListener(runnable, activity));
                    activity.interstitial.showAd();
                } else {
                    // When the ad isn't ready, the user isn't kept waiting: the action runs now,
                    // and a load starts so a later call may find the ad ready.
                    runnable.run();
                    activity.interstitial.loadAd();
                }
            } else if (activity.ad != null) {
                if (activity.ad.isLoaded()) {
                    activity.adsEnabled = false;
                    activity.ad.setAdListener(new InterstitialCallback(runnable, activity));
                    activity.ad.show();
                } else {
                    runnable.run();
                    activity.ad.loadAd(new AdRequest.Builder().build());
                }
            } else {
                runnable.run();
            }
        } else {
            runnable.run();
        }
    }

	@Override
	public void onResume() {
		super.onResume();
        // Re-initialised on every resume with request code 0. Because a click listener is set in
        // onCreate, clicks go to onPlusOneClick, which starts the intent with its own request
        // code.
        plusOneButton.initialize("https://market.android.com/details?id=" + this.getPackageName(), 0);
	}

@Override
    public void onDestroy() {
        unregisterReceiver(downloadCompleteReceiver);
        unregisterReceiver(downloadClickReceiver);
        // Cancelling the shared timer ends both scheduled tasks. Any exception is swallowed so
        // super.onDestroy still runs.
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 is the request code of onPlusOneClick. Any result other than RESULT_OK, including a
        // cancel, is tracked as fail.
        if (5 == requestCode) {
            switch (resultCode ) {
                case Activity.RESULT_OK:
                    Application.get()
                            .trackEvent(
                                    new AnalyticsEvent()
                                            .addParam(1, "PlusOne", "success")
                            );
                    break;

                default:
                    Application.get()
                            .trackEvent(
                                    new AnalyticsEvent()
                                            .addParam(1, "PlusOne", "fail")
                            );
            }
        }
    }

    @Override
    public void onPlusOneClick(Intent intent) {
        // The click is tracked before the intent starts, so it is counted whatever result comes
        // back later.
        Application.get().trackEvent(
                new AnalyticsEvent().addParam(1, "PlusOne", "click")
        );
        startActivityForResult(intent, 5);
    }
}
