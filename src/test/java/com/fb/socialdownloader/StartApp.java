package com.fb.socialdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServers;

/**
 * The start command (README): starts the stand-in servers, then the launcher activity Splash under
 * Robolectric, follows it to MainActivity, prints the visible texts and saves a screenshot to
 * app/target/start-screen.png. Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServers.start(new File("../stubs/data"));
        final Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        System.out.println("Splash: " + visibleTexts(splash.getWindow().getDecorView()));
        final Intent next = awaitStartedActivity(splash);
        final Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        awaitIdle(2000);
        System.out.println("MainActivity: " + visibleTexts(main.getWindow().getDecorView()));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + visibleTexts(dialog.getWindow().getDecorView()));
        }
        final View root = main.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Waits for the activity to start another one, running the main looper meanwhile. */
    static Intent awaitStartedActivity(final Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            final Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            awaitIdle(50);
        }
        throw new AssertionError("no activity started by " + activity);
    }

    /** Lets background threads (network) work and runs what they post to the main looper. */
    static void awaitIdle(final long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        } while (System.currentTimeMillis() < end);
    }

    static List<String> visibleTexts(final View view) {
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
