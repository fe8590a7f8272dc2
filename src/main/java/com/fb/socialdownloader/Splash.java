/*
 * Shows a splash layout and fires an asynchronous GET to the backend's on.php, whose response
 * VersionCheckCallback handles on an OkHttp worker thread. The handler and the open-main task are
 * exposed through static accessors so code outside this class can post or cancel that task.
 */
package com.fb.socialdownloader;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.OpenMainActivityTask;
import unnamed.VersionCheckCallback;

public class Splash extends AppCompatActivity {

	private final OkHttpClient httpClient = new OkHttpClient();

	private Handler handler = new Handler();
	private Runnable openMainTask = new OpenMainActivityTask(Splash.this);

    public static int extrasFlag = 0;

    public static Runnable getOpenMainTask(Splash splash) {
        return splash.openMainTask;
    }

    public static Handler getHandler(Splash splash) {
        return splash.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        httpClient
            .newCall(
                new Request.Builder().url(getString(R.string.backend_url) + "on.php").build()
            )
            .enqueue(new VersionCheckCallback(Splash.this))
        ;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on pause removes the splash as soon as anything covers it, so Back never
        // returns to it.
        finish();
    }
}
