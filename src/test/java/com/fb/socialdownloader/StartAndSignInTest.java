/*
 * Tests start-up and sign-in. Splash starts MainActivity and sets Splash.extrasFlag, and
 * MainActivity shows a notice and an image ad dialog. Both the login button and a kept access
 * token lead to the main menu, change user can open the lite menu, and logout brings back the
 * login screen and its menu items. Destroying MainActivity must stop its three timer threads. Each
 * test starts its own activity and reads the sign-in state through MainActivity's static
 * accessors.
 */
package com.fb.socialdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;

import com.facebook.AccessToken;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AlternativeMenuFragment;
import unnamed.LoginFragment;

public class StartAndSignInTest extends AppTestBase {

    @Test
    public void splashAsksTheBackendThenOpensMain() throws Exception {
        final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        final Intent next = awaitStartedActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("on.php's value 1 unlocks the extra menu items", 1, Splash.extrasFlag);
    }

    @Test
    public void mainShowsTheNoticeAndTheLocalImageAd() throws Exception {
        final MainActivity main = startMain();
        final AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        // The notice is the first dialog shown, so the second one, index 1, is the ad once its
        // image has loaded.
        await(() -> ShadowDialog.getShownDialogs().size() == 2, "the local image ad");
        final Dialog ad = ShadowDialog.getShownDialogs().get(1);
        assertNotNull(((ImageView) ad.findViewById(R.id.img)).getDrawable());
        // Tapping the image must start an activity for the ad's link and dismiss the ad.
        ad.findViewById(R.id.img).performClick();
        assertEquals("http://127.0.0.1:8480/img/ad_local.png",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(ad.isShowing());
        notice.findViewById(R.id.startup_notice_close).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void loginButtonSignsInAndOpensTheMainMenu() throws Exception {
        final MainActivity main = startMain();
        assertTrue(containerFragment(main) instanceof LoginFragment);
        logIn(main);
        assertEquals("100", MainActivity.getProfileId());
        final Menu menu = MainActivity.getOptionsMenu(main);
        assertTrue(menu.findItem(R.id.menu_help).isVisible());
        // When signed in, help and logout are shown and lite is hidden; the logout test checks
        // that all three flip back.
        assertFalse(menu.findItem(R.id.menu_lite).isVisible());
        assertTrue(menu.findItem(R.id.menu_logout).isVisible());
    }

    @Test
    public void aKeptTokenSignsInAgainWithoutATap() throws Exception {
        logIn(startMain());
        // Clearing the static profile id means the later check passes only if the new MainActivity
        // loads the profile again from the kept token.
        MainActivity.setProfileId(null);
        final MainActivity again = startMain();
        await(() -> containerFragment(again) instanceof unnamed.MainMenuFragment, "main menu from the kept token");
        assertEquals("the profile was loaded again", "100", MainActivity.getProfileId());
    }

    @Test
    public void changeUserLeadsToLiteMode() throws Exception {
        // Set here as Splash sets it, since this test never runs Splash.
        Splash.extrasFlag = 1;
        final MainActivity main = startMain();
        main.findViewById(R.id.change_user).performClick();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button of the change-user dialog is the one that leads to
        // AlternativeMenuFragment.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        await(() -> containerFragment(main) instanceof AlternativeMenuFragment, "the lite menu");
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        final MainActivity main = startMain();
        logIn(main);
        shadowOf(main).clickMenuItem(R.id.menu_logout);
        awaitIdle(100);
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(containerFragment(main) instanceof LoginFragment);
        final Menu menu = MainActivity.getOptionsMenu(main);
        assertFalse(menu.findItem(R.id.menu_logout).isVisible());
        assertTrue(menu.findItem(R.id.menu_lite).isVisible());
        assertFalse(menu.findItem(R.id.menu_help).isVisible());
    }

    @Test
    public void closingMainStopsTheLoadingBannerAndAdTimers() throws Exception {
        // A snapshot of the live threads, so that only the timers this activity starts are
        // counted.
        final Set<Thread> before = Thread.getAllStackTraces().keySet();
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // java.util.Timer names its threads Timer- followed by a number, so three new ones mean
        // the activity started three timers.
        await(() -> newTimerThreads(before).size() == 3, "the three timers");
        main.destroy();
        // A cancelled Timer's thread ends, so an empty set means destroy cancelled all three.
        await(() -> newTimerThreads(before).isEmpty(), "the timers to stop");
    }

    private static Set<Thread> newTimerThreads(final Set<Thread> before) {
        // Keeps only threads that are named Timer- and were not alive at the snapshot.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && !before.contains(t)).collect(Collectors.toSet());
    }
}
