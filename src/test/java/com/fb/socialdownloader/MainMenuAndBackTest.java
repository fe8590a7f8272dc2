/*
 * Checks MainActivity's options menu and back key under Robolectric by clicking menu items through
 * the activity shadow, tapping rows of the container's list, and reading the intents, dialogs and
 * toasts that result. Other installed apps are faked by registering a component and an intent
 * filter with the shadow package manager. Tests that open help or lite mode right after start set
 * Splash.extrasFlag to 1 first, because AppTestBase resets it to 0 before each test. The others
 * log in first or follow the back sequence from a fresh start.
 */
package com.fb.socialdownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AlternativeMenuFragment;
import unnamed.LoginFragment;
import unnamed.MainMenuFragment;
import unnamed.MyVideosFragment;

/** MainActivity's options menu (help, lite mode, share, up) and the back key. */
public class MainMenuAndBackTest extends AppTestBase {

    /**
     * The app's own package id, expected at the end of the store links.
     */
    private static final String PACKAGE = "com.fb.socialdownloader";

    /** Installs an app with an activity that takes the action (and type or scheme). */
    private static ComponentName install(final String name, final IntentFilter filter) {
        // Each fake app gets its own package with a Main activity inside it.
        final ComponentName app = new ComponentName("org.example." + name, "org.example." + name + ".Main");
        // Implicit startActivity intents only match filters that declare the default category, so
        // every fake filter gets it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
        return app;
    }

    private static AlertDialog openHelp(final MainActivity main) {
        // The visibility check keeps the test from clicking an item a user could not see.
        assertTrue(MainActivity.getOptionsMenu(main).findItem(R.id.menu_help).isVisible());
        shadowOf(main).clickMenuItem(R.id.menu_help);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void tapRow(final MainActivity main, final int row) {
        final ListView list = (ListView) containerFragment(main).getView().findViewById(R.id.list);
        // The row view is null here, and the row number serves as both position and id.
        list.performItemClick(null, row, row);
    }

    private static void back(final MainActivity main) throws InterruptedException {
        main.onBackPressed();
        // A short idle lets fragment transactions and dialogs started by back run.
        awaitIdle(100);
    }

    private static void enterLiteFromTheMenu(final MainActivity main) throws InterruptedException {
        assertTrue(MainActivity.getOptionsMenu(main).findItem(R.id.menu_lite).isVisible());
        shadowOf(main).clickMenuItem(R.id.menu_lite);
        await(() -> containerFragment(main) instanceof AlternativeMenuFragment, "the lite menu");
    }

    /**
     * From a fresh start: the first back at the root opens the lite menu, the next one the
     * rate dialog.
     */
    private static AlertDialog rateDialog(final MainActivity main) throws InterruptedException {
        back(main);
        back(main);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void helpOffersTwoPagesThatOpenInChrome() throws Exception {
        Splash.extrasFlag = 1;
        final MainActivity main = startMain();
        final AlertDialog help = openHelp(main);
        assertEquals(main.getString(R.string.help_title), shadowOf(help).getTitle().toString());
        // Two help items, in order: the full help and the browser-downloading page.
        assertArrayEquals(new CharSequence[] {main.getString(R.string.help_full), main.getString(R.string.help_browser_downloading)},
                shadowOf(help).getItems());
        shadowOf(help).clickOnItem(0);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("http://help.example/", page.getDataString());
        // The page intent is addressed to a named browser package, not left for the system to
        // choose.
        assertEquals("com.android.chrome", page.getPackage());
        shadowOf(openHelp(main)).clickOnItem(1);
        page = shadowOf(main).getNextStartedActivity();
        assertEquals("http://help.example/browserdownloading.htm", page.getDataString());
        assertEquals("com.android.chrome", page.getPackage());
    }

    @Test
    public void helpFallsBackToAnyBrowserThenToAToast() throws Exception {
        Splash.extrasFlag = 1;
        final MainActivity main = startMain();
        // Set after startMain so that start-up itself is not affected by the stricter checks.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // an unhandled start throws, as on a device
        final IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        // Only a generic http viewer is installed, so the intent for the named browser fails and
        // help falls back to a plain VIEW intent with no package.
        final ComponentName browser = install("browser", web);
        shadowOf(openHelp(main)).clickOnItem(1);
        final Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("http://help.example/browserdownloading.htm", page.getDataString());
        assertNull(page.getPackage());
        // With the viewer removed no app can take the page, so nothing is started and the
        // install-browser toast shows instead.
        shadowOf(main.getPackageManager()).removeActivity(browser);
        shadowOf(openHelp(main)).clickOnItem(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.error_installbrowser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liteModeShowsTheLiteMenuAndItsHelpPage() throws Exception {
        Splash.extrasFlag = 1;
        final MainActivity main = startMain();
        enterLiteFromTheMenu(main);
        // Lite mode is stored in the alternative preferences under the alt key.
        assertTrue(main.getSharedPreferences("alternative", 0).getBoolean("alt", false));
        final Menu menu = MainActivity.getOptionsMenu(main);
        assertTrue(menu.findItem(R.id.menu_help).isVisible());
        assertTrue(menu.findItem(R.id.menu_lite).isVisible());
        // Lite mode shows the ad container, and the next test checks that leaving it hides the
        // container again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_container).getVisibility());
        shadowOf(main).clickMenuItem(R.id.menu_help);
        final Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("http://help.example/browserlite.htm", page.getDataString());
        assertEquals("com.android.chrome", page.getPackage());
        // Row 1 of the lite menu opens My videos, added under the tag myvideos.
        tapRow(main, 1);
        await(() -> main.getFragmentManager().findFragmentByTag("myvideos") instanceof MyVideosFragment, "my videos");
    }

    @Test
    public void leavingLiteModeReturnsToLoginAndNormalHelp() throws Exception {
        Splash.extrasFlag = 1;
        final MainActivity main = startMain();
        enterLiteFromTheMenu(main);
        // Clicking the lite item a second time turns the mode off and returns to the login page.
        shadowOf(main).clickMenuItem(R.id.menu_lite);
        awaitIdle(100);
        assertTrue(containerFragment(main) instanceof LoginFragment);
        // The default of true means this only passes if alt was actually written as false.
        assertFalse(main.getSharedPreferences("alternative", 0).getBoolean("alt", true));
        assertFalse(MainActivity.getOptionsMenu(main).findItem(R.id.menu_help).isVisible());
        assertFalse(MainActivity.getOptionsMenu(main).findItem(R.id.menu_lite).isVisible());
        assertEquals(View.GONE, main.findViewById(R.id.ad_container).getVisibility());
        logIn(main);
        final AlertDialog help = openHelp(main);
        // Outside lite mode, help shows only the dialog and starts no page.
        assertNull("out of lite mode Help opens no lite help page", shadowOf(main).getNextStartedActivity());
        assertEquals(2, shadowOf(help).getItems().length);
    }

    @Test
    public void shareSendsTheStoreLink() throws Exception {
        final IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        // The text/plain SEND handler is installed before startMain, so it already exists when the
        // menu is built.
        final ComponentName chat = install("chat", send);
        final MainActivity main = startMain();
        final Menu menu = MainActivity.getOptionsMenu(main);
        // Performing the share item opens its submenu, whose first entry is expected to be the
        // fake chat app.
        menu.performIdentifierAction(R.id.menu_share, 0);
        final SubMenu targets = menu.findItem(R.id.menu_share).getSubMenu();
        targets.performIdentifierAction(targets.getItem(0).getItemId(), 0);
        final Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(chat, share.getComponent());
        assertEquals("text/plain", share.getType());
        final String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Download the "));
        // The shared text ends with the store link for PACKAGE.
        assertTrue(text, text.endsWith(" https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void upLeavesAPageLikeBack() throws Exception {
        final MainActivity main = startMain();
        logIn(main);
        // Row 10 of the signed-in main menu opens My videos.
        tapRow(main, 10);
        await(() -> containerFragment(main) instanceof MyVideosFragment, "my videos");
        awaitIdle(100);
        // The page turns on the up arrow, and up then pops it just as back would, turning the
        // arrow off again.
        assertTrue((main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(main).clickMenuItem(android.R.id.home);
        await(() -> containerFragment(main) instanceof MainMenuFragment, "the main menu again");
        assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void backPopsAPageThenOpensTheLiteMenuThenTheRateDialog() throws Exception {
        final MainActivity main = startMain();
        // At the root of a fresh start, back opens the lite menu rather than finishing.
        back(main);
        assertTrue(containerFragment(main) instanceof AlternativeMenuFragment);
        tapRow(main, 1);
        await(() -> containerFragment(main) instanceof MyVideosFragment, "my videos");
        back(main);
        assertTrue(containerFragment(main) instanceof AlternativeMenuFragment);
        // Back from the lite menu shows the rate dialog with its plus-one button and the exit
        // label on the negative button, and the activity keeps running.
        back(main);
        final AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertTrue(rate.findViewById(R.id.plusOneButton).isShown());
        assertEquals(main.getString(R.string.exit_app), rate.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateUsOpensTheStoreAndExitCloses() throws Exception {
        final MainActivity rated = startMain();
        // Rate us starts the store page for PACKAGE and also finishes the activity.
        rateDialog(rated).findViewById(R.id.rate_us_button).performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(rated).getNextStartedActivity().getDataString());
        assertTrue(rated.isFinishing());

        // A second activity is started because the first one is already finishing.
        final MainActivity left = startMain();
        rateDialog(left).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A short idle lets the exit button's work run before finishing is checked.
        awaitIdle(50);
        assertTrue(left.isFinishing());
    }
}
