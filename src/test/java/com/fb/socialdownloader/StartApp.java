package com.fb.socialdownloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the stand-in servers (AppTestBase), then the launcher activity
 * Splash under Robolectric, follows it to MainActivity, prints the visible texts and saves a
 * screenshot to app/target/start-screen.png. Run with:
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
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
}
