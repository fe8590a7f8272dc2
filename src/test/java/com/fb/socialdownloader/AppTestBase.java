package com.fb.socialdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import stubs.server.StandInServers;

/**
 * Runs the app's jobs under Robolectric against the stand-in servers (stubs/data) on the ports
 * that the app's settings name, the way a user starts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyStorageRequestShadow.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServers() {
        StandInServers.start(new File("../stubs/data"));
    }

    /** App state kept in static fields outlives Robolectric's per-test reset. */
    @Before
    public void signedOut() {
        AccessToken.setCurrentAccessToken(null);
        MainActivity.setProfileId(null);
        Splash.extrasFlag = 0;
    }

    /** Starts MainActivity as Splash does, lets the start-up work finish and closes its dialogs. */
    protected static MainActivity startMain() throws InterruptedException {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitIdle(1500);
        return main;
    }

    /** Taps the login button and waits for the main menu that a sign-in opens. */
    protected static void logIn(final MainActivity main) throws InterruptedException {
        main.findViewById(R.id.login_button).performClick();
        await(() -> containerFragment(main) instanceof unnamed.MainMenuFragment, "main menu after login");
    }

    protected static Fragment containerFragment(final Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Polls cond while background threads work and the main looper runs what they post. */
    protected static void await(final BooleanSupplier cond, final String what) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (cond.getAsBoolean()) {
                return;
            }
            awaitIdle(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets background threads (network) work and runs what they post to the main looper. */
    protected static void awaitIdle(final long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (System.currentTimeMillis() < end);
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected static Intent awaitStartedActivity(final Activity activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, "an activity start");
        return started[0];
    }

    /**
     * The request DownloadManager was last asked to enqueue, or null. Robolectric's ids start
     * at 0.
     */
    protected static DownloadManager.Request lastDownload() {
        final ShadowDownloadManager downloads = shadowOf(MainActivity.getDownloadManagerRef());
        return downloads.getRequestCount() == 0 ? null : downloads.getRequest(downloads.getRequestCount() - 1);
    }

    protected static List<String> visibleTexts(final View view) {
        final List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(final View view, final List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
