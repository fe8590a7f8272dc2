/*
 * Tests the main-menu screens that list videos and pages from Graph answers: the news feed, liked
 * pages in two list fragments, funny pages, bookmarks, uploaded and tagged videos, search, and
 * each page's own videos. A test opens its screen by tapping a menu row through openMenu, which
 * signs in once into the main field. It then reads each row by asking the list's adapter for a
 * fresh view, so rows off the screen can be checked too. Downloads are checked through
 * Robolectric's DownloadManager shadow, and bookmarks through the bookmark SharedPreferences
 * string set. The cache entries removed before each test make every list load from the Graph.
 */
package com.fb.socialdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoritePagesFragment;
import unnamed.FunnyPagesFragment;
import unnamed.LikePagesFragment;
import unnamed.LikePagesFragment2;
import unnamed.MainMenuFragment;
import unnamed.NewsFeedFragment;
import unnamed.PageFeedFragment;
import unnamed.PageVideosFragment;
import unnamed.SearchFragment;
import unnamed.TaggedVideosFragment;
import unnamed.UploadedVideosFragment;

/**
 * The main menu's video and page lists against the stand-in Graph server (stubs/data/graph.json).
 */
public class VideoListsTest extends AppTestBase {
    /**
     * Downloads are expected at this base followed by a file name.
     */
    private static final String MEDIA = "http://127.0.0.1:8481/media/";
    /**
     * The id that the Funny Videos Page bookmark JSON carries, used to ask MainActivity whether
     * that page is bookmarked.
     */
    private static final String FUNNY_PAGE = "130424607007400";

    /**
     * Null until signIn starts and logs in a MainActivity; recreated replaces it with the new
     * instance.
     */
    private MainActivity main;

    /**
     * The app's Graph cache outlives a test; each test asks the Graph itself. ("/me/likes" keeps
     * the last batch loaded, so a later list would start from it.)
     */
    @Before
    public void noCachedAnswers() {
        // cook is the word the search tests use, so its entry goes as well.
        for (final String key : Arrays.asList("/me/feed", "/me/likes", "/me/videos/tagged", "cook")) {
            Application.removeCache(key);
        }
    }

    @Test
    public void newsFeedListsVideoPostsAndDownloadsInEitherQuality() throws Exception {
        final ListView list = listOf(openMenu(0, NewsFeedFragment.class), R.id.listView);
        assertEquals(Arrays.asList("clip9501.mp4", "clip9502.mp4", "clip9002.mp4", "clip9506.mp4"),
                texts(list, R.id.title));
        assertEquals("Posted a video from the holidays.", text(row(list, 0), R.id.description));
        // In this dialog the negative button takes the plain file and the positive button the _hd
        // file, as the expected URLs show.
        download(row(list, 0), R.id.downloadCard, DialogInterface.BUTTON_NEGATIVE, MEDIA + "clip9501.mp4",
                R.string.download_notification);
        download(row(list, 2), R.id.downloadCard, DialogInterface.BUTTON_POSITIVE, MEDIA + "clip9002_hd.mp4",
                R.string.download_notification);
    }

    @Test
    public void positionOneOpensTheLikedPagesToo() throws Exception {
        // Menu rows 1 and 4 both open LikePagesFragment2.
        final ListView list = listOf(openMenu(1, LikePagesFragment2.class), R.id.list);
        assertEquals("Zen Art", text(row(list, 0), R.id.video_title));
    }

    @Test
    public void likedPagesShowTheFirstHundredMostLikedFirstThenLoadMore() throws Exception {
        final Fragment pages = openMenu(4, LikePagesFragment2.class);
        final ListView list = listOf(pages, R.id.list);
        // The first load stops at 100 pages, with the most-liked page first.
        assertEquals(100, list.getAdapter().getCount());
        assertEquals(Arrays.asList("Zen Art", "Ultimate Ocean", "Kind Dance"), texts(list, R.id.video_title).subList(0, 3));
        assertEquals("9000000 likes", text(row(list, 0), R.id.page_like_count));
        loadMore(pages, list);
        // There are 118 pages in all, plus one header row per batch, so 100 + 18 + 2 gives 120
        // rows; batch 2's header is at 101, after batch 1's header and its 100 pages.
        assertEquals("a header row heads each batch", 118 + 2, list.getAdapter().getCount());
        assertEquals("Batch 2", text(row(list, 101), R.id.page_list_item_header_text));
        assertEquals("Simple Robots", text(row(list, 102), R.id.video_title));
        final ListView videos = openPage(list, 1);
        assertEquals("Art: the best bits", text(row(videos, 0), R.id.video_title));
    }

    /**
     * The Graph may answer with fewer rows than asked: a first answer of 50 gives three batches.
     */
    @Test
    public void eachLoadedBatchGetsItsHeaderRow() throws Exception {
        signIn();
        // Puts a 50-row first answer in the /me/likes cache, so the list starts from that batch.
        Application.putCache("/me/likes", likesAnswer(50));
        final Fragment pages = openMenu(4, LikePagesFragment2.class);
        final ListView list = listOf(pages, R.id.list);
        loadMore(pages, list);
        loadMore(pages, list);
        final List<Integer> headers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A row counts as a header when its header view is visible.
            if (row(list, i).findViewById(R.id.like_pages_list_item_header).getVisibility() == View.VISIBLE) {
                headers.add(i);
            }
        }
        // The batches hold 50, 50 and the last 18 pages. Each batch adds one header, so headers
        // fall at 0, at 51 (1 + 50) and at 102 (51 + 1 + 50), for 121 rows.
        assertEquals(Arrays.asList(0, 51, 102), headers);
        assertEquals(118 + 3, list.getAdapter().getCount());
        // Once all 118 pages are loaded, the load-more button is gone.
        assertEquals(View.GONE, pages.getView().findViewById(R.id.like_fragment_load_more).getVisibility());
    }

    @Test
    public void letterBarFiltersTheLikedPages() throws Exception {
        final Fragment pages = openMenu(4, LikePagesFragment2.class);
        final ListView list = listOf(pages, R.id.list);
        tapLetter(pages, "Z");
        assertEquals(Arrays.asList("Zen Art", "Zen Design", "Zen Pixel Art", "Zen Puzzles"), texts(list, R.id.video_title));
        // # leaves 12 pages, the first being #Trending Art, which does not start with a letter.
        tapLetter(pages, "#");
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("#Trending Art", text(row(list, 0), R.id.video_title));
        // ! goes back to the unfiltered 100 rows.
        tapLetter(pages, "!");
        assertEquals(100, list.getAdapter().getCount());
        pages.getView().findViewById(R.id.openSettings).performClick();
        assertEquals(View.GONE, pages.getView().findViewById(R.id.configurations).getVisibility());
        tapLetter(pages, "Z");
        // With the Z filter, row 1 is Zen Design; that page has no videos, so its empty text must
        // show.
        list.performItemClick(row(list, 1), 1, 0);
        await(() -> containerFragment(main) instanceof PageVideosFragment, "Zen Design's videos");
        final View empty = containerFragment(main).getView().findViewById(R.id.no_items_disp);
        await(empty::isShown, "the empty text");
        assertEquals("No videos to show in Page.", ((TextView) empty).getText().toString());
    }

    @Test
    public void searchBoxSuggestsWordsFiltersThePagesAndRemembersTheSearch() throws Exception {
        final Fragment pages = openMenu(4, LikePagesFragment2.class);
        final ListView list = listOf(pages, R.id.list);
        pages.getView().findViewById(R.id.searchButton).performClick();
        // The search box is part of the activity's layout, not the fragment's.
        final ViewGroup box = main.findViewById(R.id.search_box);
        assertEquals(View.VISIBLE, box.getVisibility());
        final EditText et = (EditText) box.getChildAt(0);
        et.setText("Cook");
        // The box's second child lists the suggestions; Cook gives the single word Cooking.
        assertEquals(Arrays.asList("Cooking"), visibleTexts(box.getChildAt(1)));
        // Runs the search as the keyboard's search key would; the list filters and the box hides.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitIdle(100);
        assertEquals(Arrays.asList("Real Cooking", "24/7 Cooking", "Nothing but Cooking", "Amazing Cooking"),
                texts(list, R.id.video_title));
        assertEquals(View.GONE, box.getVisibility());
        pages.getView().findViewById(R.id.searchButton).performClick();
        // Reopening the box offers the last search, lowercased, as the only suggestion.
        assertEquals("the recent search is offered", Arrays.asList("cook"), visibleTexts(box.getChildAt(1)));
    }

    /** The first liked-pages list, shown in the container as the menu shows the second. */
    @Test
    public void theFirstLikedPagesListShowsThePagesAndOffersTheSearchBox() throws Exception {
        // LikePagesFragment is hosted directly, since the menu rows open LikePagesFragment2.
        final Fragment pages = host(new LikePagesFragment());
        final ListView list = listOf(pages, R.id.fragment_like_pages_lv_pages);
        assertEquals("Zen Art", text(row(list, 0), R.id.nameView));
        pages.getView().findViewById(R.id.fragment_like_pages_imv_search_icon).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_box).getVisibility());
    }

    @Test
    public void aFailedFirstLoadOfLikedPagesEndsTheSpinner() throws Exception {
        signIn();
        // Replaces the signed-in token so that the first loads fail; both fragments must still
        // hide their first-load spinners.
        AccessToken.setCurrentAccessToken(new AccessToken("expired", 0));
        final View first = host(new LikePagesFragment()).getView()
                .findViewById(R.id.fragment_like_pages_pb_first_loadpages);
        await(() -> first.getVisibility() == View.GONE, "the first list's spinner to go");
        final View second = host(new LikePagesFragment2()).getView().findViewById(R.id.listProgress);
        await(() -> second.getVisibility() == View.GONE, "the second list's spinner to go");
    }

    @Test
    public void aPageFeedKeepsItsPageWhenTheSystemMakesItAgain() throws Exception {
        // The first listOf waits for loaded rows, so the page is fully shown before the recreate.
        listOf(host(PageFeedFragment.newInstance("100")), R.id.content_list);
        // The container of the new MainActivity holds the fragment the system made again; it must
        // load the same four videos, so the page id was kept.
        final ListView list = listOf(containerFragment(recreated()), R.id.content_list);
        assertEquals(Arrays.asList("clip9501.mp4", "clip9502.mp4", "clip9002.mp4", "clip9506.mp4"),
                texts(list, R.id.video_title));
    }

    @Test
    public void pageVideosKeepTheirPageWhenTheSystemMakesThemAgain() throws Exception {
        openPage(listOf(openMenu(3, FunnyPagesFragment.class), R.id.list), 0);
        final Fragment page = containerFragment(recreated());
        final ListView videos = listOf(page, R.id.videos_list);
        assertEquals("Funny Videos Page: the best bits", text(row(videos, 0), R.id.video_title));
        ((PageVideosFragment) page).toggleFavorite();
        assertTrue(storedBookmarks().iterator().next().contains("\"name\":\"Funny Videos Page\""));
    }

    @Test
    public void funnyPagesOpenAPageWithItsVideos() throws Exception {
        final ListView funny = listOf(openMenu(3, FunnyPagesFragment.class), R.id.list);
        assertEquals(Arrays.asList("Funny Videos Page", "Funny Vines", "Funny Videos", "Vine", "Best Vines"),
                texts(funny, R.id.nameView));
        final ListView videos = openPage(funny, 0);
        assertEquals(Arrays.asList("Funny Videos Page: the best bits", "clip9002.mp4", "Funny Videos Page in two seconds",
                "Small formats only"), texts(videos, R.id.video_title));
        assertEquals("A short clip about funny videos page.", text(row(videos, 0), R.id.video_description));
    }

    @Test
    public void pageVideosDownloadInEitherQuality() throws Exception {
        final ListView videos = openPage(listOf(openMenu(3, FunnyPagesFragment.class), R.id.list), 0);
        // Page video downloads toast download_started, not the news feed's download_notification.
        download(row(videos, 1), R.id.page_single_video_download_card, DialogInterface.BUTTON_NEGATIVE,
                MEDIA + "clip9002.mp4", R.string.download_started);
        download(row(videos, 0), R.id.page_single_video_download_card, DialogInterface.BUTTON_POSITIVE,
                MEDIA + "clip9001_hd.mp4", R.string.download_started);
    }

    @Test
    public void openCardPlaysThePageVideo() throws Exception {
        // Position 2 is Funny Videos, whose first video must play clip9009.mp4.
        final ListView videos = openPage(listOf(openMenu(3, FunnyPagesFragment.class), R.id.list), 2);
        row(videos, 0).findViewById(R.id.page_single_video_open_card).performClick();
        final Intent play = awaitStartedActivity(main);
        assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(MEDIA + "clip9009.mp4", play.getStringExtra("url"));
    }

    @Test
    public void toolbarItemBookmarksAndUnbookmarksThePage() throws Exception {
        openPage(listOf(openMenu(3, FunnyPagesFragment.class), R.id.list), 0);
        final MenuItem item = MainActivity.getOptionsMenu(main).findItem(R.id.menu_bookmark);
        assertTrue(item.isVisible());
        // ic_like means not bookmarked. The first click stores one entry and switches the icon to
        // ic_unlike, and the second click empties the set.
        assertEquals(R.mipmap.ic_like, shadowOf(item.getIcon()).getCreatedFromResId());
        shadowOf(main).clickMenuItem(R.id.menu_bookmark);
        final Set<String> saved = storedBookmarks();
        assertEquals(1, saved.size());
        assertTrue(saved.iterator().next().contains("\"name\":\"Funny Videos Page\""));
        assertEquals(R.mipmap.ic_unlike, shadowOf(item.getIcon()).getCreatedFromResId());
        shadowOf(main).clickMenuItem(R.id.menu_bookmark);
        assertTrue(storedBookmarks().isEmpty());
        assertEquals(R.mipmap.ic_like, shadowOf(item.getIcon()).getCreatedFromResId());
        // Going back from the page must hide the bookmark item.
        main.onBackPressed();
        awaitIdle(200);
        assertFalse("the item leaves with the page", item.isVisible());
    }

    @Test
    public void bookmarksListOpensAPageAndLongPressRemovesIt() throws Exception {
        // Writes two bookmarks straight into the preferences before the list opens; commit writes
        // them at once, so the fragment reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("bookmark", Context.MODE_PRIVATE).edit()
                .putStringSet("bookmark", new TreeSet<>(Arrays.asList(
                        "{\"id\":\"" + FUNNY_PAGE + "\",\"name\":\"Funny Videos Page\",\"image\":\"http://127.0.0.1:8481/img/page0.png\"}",
                        "{\"id\":\"500000000372193\",\"name\":\"Zen Art\",\"image\":\"http://127.0.0.1:8481/img/page10.png\"}")))
                .commit();
        ListView list = listOf(openMenu(2, FavoritePagesFragment.class), R.id.fragment_like_pages_lv_pages);
        final List<String> names = texts(list, R.id.item_bookmark_tv_text);
        // The list's order is not fixed, so positions are looked up by name and the names are
        // compared as sets.
        final int zen = names.indexOf("Zen Art");
        assertEquals(new TreeSet<>(Arrays.asList("Funny Videos Page", "Zen Art")), new TreeSet<>(names));
        assertEquals("Art: the best bits", text(row(openPage(list, zen), 0), R.id.video_title));
        main.onBackPressed();
        await(() -> containerFragment(main) instanceof FavoritePagesFragment, "the bookmarks again");
        list = listOf(containerFragment(main), R.id.fragment_like_pages_lv_pages);
        final int funny = texts(list, R.id.item_bookmark_tv_text).indexOf("Funny Videos Page");
        // Calls the long-click listener directly with the row's view and position.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, funny), funny, 0);
        final AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want remove this bookmark?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitIdle(100);
        assertEquals(Arrays.asList("Zen Art"), texts(list, R.id.item_bookmark_tv_text));
        assertEquals(1, storedBookmarks().size());
        // isBookmarked reads the same preferences, so the removed page must no longer count.
        assertFalse("the page's toolbar item reads this", MainActivity.isBookmarked(FUNNY_PAGE));
    }

    @Test
    public void uploadedVideosDownloadInEitherQuality() throws Exception {
        final ListView list = listOf(openMenu(5, UploadedVideosFragment.class), R.id.content_list);
        assertEquals(Arrays.asList("My first upload", "clip9702.mp4"), texts(list, R.id.video_title));
        // As in the other lists, positive gives the _hd file and negative the plain one.
        download(row(list, 0), R.id.page_single_video_download_card, DialogInterface.BUTTON_POSITIVE,
                MEDIA + "clip9701_hd.mp4", R.string.download_started);
        download(row(list, 1), R.id.page_single_video_download_card, DialogInterface.BUTTON_NEGATIVE,
                MEDIA + "clip9702.mp4", R.string.download_started);
    }

    @Test
    public void aFailedLoadOfUploadedVideosShowsTheEmptyText() throws Exception {
        signIn();
        AccessToken.setCurrentAccessToken(new AccessToken("expired", 0));
        // With a token the Graph rejects, menu row 5 shows the empty text instead of rows.
        final TextView empty = openMenu(5, UploadedVideosFragment.class).getView()
                .findViewById(R.id.feed_empty_text);
        await(empty::isShown, "the empty text");
        assertEquals("No videos to show in Videos/Uploaded.", empty.getText().toString());
    }

    @Test
    public void uploadIsDisabledWithANotice() throws Exception {
        signIn();
        // Row 6 is upload: it only shows a notice, and the main menu stays in the container.
        tapMenu(6);
        final AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("Developerment", shadowOf(notice).getTitle().toString());
        assertTrue(containerFragment(main) instanceof MainMenuFragment);
    }

    @Test
    public void taggedVideosDownloadInEitherQuality() throws Exception {
        final ListView list = listOf(openMenu(7, TaggedVideosFragment.class), R.id.content_list);
        assertEquals(Arrays.asList("Tagged at the beach", "clip9602.mp4", "Birthday"), texts(list, R.id.video_title));
        download(row(list, 0), R.id.page_single_video_download_card, DialogInterface.BUTTON_POSITIVE,
                MEDIA + "clip9601_hd.mp4", R.string.download_started);
        download(row(list, 2), R.id.page_single_video_download_card, DialogInterface.BUTTON_NEGATIVE,
                MEDIA + "clip9603.mp4", R.string.download_started);
    }

    @Test
    public void taggedVideosShowOnceWhenTheirViewIsMadeAgain() throws Exception {
        final Fragment tagged = openMenu(7, TaggedVideosFragment.class);
        listOf(tagged, R.id.content_list);
        // Making the view again must not append the rows a second time: the three rows stay three.
        backAgain();
        assertEquals(3, listOf(tagged, R.id.content_list).getAdapter().getCount());
    }

    @Test
    public void uploadedVideosShowOnceWhenTheirViewIsMadeAgain() throws Exception {
        final Fragment uploaded = openMenu(5, UploadedVideosFragment.class);
        listOf(uploaded, R.id.content_list);
        backAgain();
        // The count is read only after the loader hides, so that a reload in progress cannot skew
        // it.
        await(() -> !uploaded.getView().findViewById(R.id.feed_loader).isShown(), "the answer");
        assertEquals(2, listOf(uploaded, R.id.content_list).getAdapter().getCount());
    }

    @Test
    public void searchFindsPagesThatOpenTheirVideos() throws Exception {
        final Fragment search = openMenu(8, SearchFragment.class);
        final EditText input = search.getView().findViewById(R.id.search_input);
        input.setText("cook");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // shown waits until the results are laid out in the content list.
        final ListView list = shown(search.getView().findViewById(R.id.content_list));
        assertEquals(Arrays.asList("24/7 Cooking", "Nothing but Cooking", "Amazing Cooking", "Real Cooking"),
                texts(list, R.id.video_title));
        search.getView().findViewById(R.id.search_clear).performClick();
        assertEquals("", input.getText().toString());
        // Clearing empties the input while the results stay; position 1 is Nothing but Cooking,
        // whose second video is clip9030.mp4.
        assertEquals("clip9030.mp4", text(row(openPage(list, 1), 1), R.id.video_title));
    }

    // ---- helpers ----

    private void signIn() throws InterruptedException {
        // Starts and logs in only once per test; later calls reuse main.
        if (main == null) {
            main = startMain();
            logIn(main);
        }
    }

    /** Shows a fragment in the container, as the main menu does. */
    private Fragment host(final Fragment fragment) throws InterruptedException {
        signIn();
        // Replaces the container's fragment without adding to the back stack, then allows 100 ms
        // for the commit and the first load.
        main.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        awaitIdle(100);
        return fragment;
    }

    /** Puts another screen over the shown one and comes back: its view is made again. */
    private void backAgain() throws InterruptedException {
        // The blank fragment goes on the back stack, so onBackPressed pops it and the earlier
        // fragment makes its view again.
        main.getFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.container, new Fragment()).commit();
        awaitIdle(100);
        main.onBackPressed();
        awaitIdle(100);
    }

    /** Recreates the activity, as the system does after a configuration change. */
    private MainActivity recreated() throws InterruptedException {
        // recreate replaces main, so the field is reset to the activity MainActivity reports as
        // current.
        main.recreate();
        awaitIdle(100);
        return main = (MainActivity) MainActivity.getCurrentActivity();
    }

    /** Taps a main-menu row as a user does. */
    private void tapMenu(final int position) throws InterruptedException {
        final ListView menu = listOf(containerFragment(main), R.id.list);
        // A real row view is passed, so the listener sees the row as it would after a tap.
        menu.performItemClick(row(menu, position), position, 0);
        awaitIdle(100);
    }

    private Fragment openMenu(final int position, final Class<? extends Fragment> page) throws InterruptedException {
        signIn();
        tapMenu(position);
        // The page's simple class name serves as the wait's description.
        await(() -> page.isInstance(containerFragment(main)), page.getSimpleName());
        return containerFragment(main);
    }

    /** The fragment's list once it shows rows. */
    private static ListView listOf(final Fragment fragment, final int id) throws InterruptedException {
        return shown(fragment.getView().findViewById(id));
    }

    /** The list once it has laid out rows on the screen. */
    private static ListView shown(final ListView list) throws InterruptedException {
        // Both conditions must hold, so a hidden list or a list with no laid-out rows keeps the
        // wait going.
        await(() -> list.isShown() && list.getChildCount() > 0, "rows on the screen");
        return list;
    }

    /** Taps a row of a list of pages and returns the page's videos. */
    private ListView openPage(final ListView pages, final int position) throws InterruptedException {
        pages.performItemClick(row(pages, position), position, 0);
        // The page's videos fragment is added under the tag LikePagesSub, and its appearance marks
        // the switch.
        await(() -> main.getFragmentManager().findFragmentByTag("LikePagesSub") != null, "the page's videos");
        return listOf(containerFragment(main), R.id.videos_list);
    }

    private static View row(final ListView list, final int position) {
        // Asks the adapter for a new view instead of the on-screen child, so any position can be
        // read, including rows not on the screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(final View row, final int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> texts(final ListView list, final int id) {
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /**
     * Taps a row's download card, picks a quality, and checks the request, its file and the toast.
     */
    private void download(final View row, final int card, final int quality, final String url, final int toast)
            throws InterruptedException {
        // The last request before the tap, compared by identity to detect the new one.
        final DownloadManager.Request earlier = lastDownload();
        row.findViewById(card).performClick();
        final AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Every download card first asks the download_confirm question.
        assertEquals(main.getString(R.string.download_confirm), shadowOf(ask).getMessage().toString());
        ask.getButton(quality).performClick();
        await(() -> lastDownload() != earlier, "a download of " + url);
        // The file name is the URL's last segment, for example clip9002_hd.mp4; it must be the
        // destination's name in the public VDFSM folder and the argument of the toast.
        final String name = Uri.parse(url).getLastPathSegment();
        assertEquals(url, shadowOf(lastDownload()).getUri().toString());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory("VDFSM"), name).getPath(),
                shadowOf(lastDownload()).getDestination().getPath());
        assertEquals(main.getString(toast, name), ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls to the end of the liked pages, taps "load more" and waits for the next batch. */
    private static void loadMore(final Fragment pages, final ListView list) throws InterruptedException {
        final int rows = list.getAdapter().getCount();
        final View more = pages.getView().findViewById(R.id.like_fragment_load_more);
        // Selecting the last row scrolls to the end, where the load-more button shows.
        list.setSelection(rows - 1);
        await(() -> more.getVisibility() == View.VISIBLE, "the load more button");
        more.performClick();
        // Done once the row count grows past the count taken before the tap.
        await(() -> list.getAdapter().getCount() > rows, "the next batch");
    }

    private static void tapLetter(final Fragment pages, final String letter) {
        final ViewGroup letters = pages.getView().findViewById(R.id.letters);
        for (int i = 0; i < letters.getChildCount(); i++) {
            // Letters are matched by their exact text; if no child matches, the AssertionError
            // below fails the test.
            if (letter.equals(((TextView) letters.getChildAt(i)).getText().toString())) {
                letters.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no letter " + letter);
    }

    /** The Graph's first page of likes at the given limit, as the app's cache keeps it. */
    private static GraphResponse likesAnswer(final int limit) throws InterruptedException {
        final Bundle params = new Bundle();
        // The request asks the /me/likes edge for these fields with the given limit, so the answer
        // holds at most that many pages.
        params.putString("fields", "picture.type(normal),name,likes.limit(1).summary(true)");
        params.putString("limit", String.valueOf(limit));
        // A one-element array lets the callback store the response, since a lambda cannot assign a
        // local variable.
        final GraphResponse[] answer = new GraphResponse[1];
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/likes", params, HttpMethod.GET,
                response -> answer[0] = response).executeAsync();
        await(() -> answer[0] != null, "the likes answer");
        return answer[0];
    }

    private static Set<String> storedBookmarks() {
        // An empty set comes back when no bookmarks are stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("bookmark", Context.MODE_PRIVATE)
                .getStringSet("bookmark", new TreeSet<>());
    }
}
