/*
 * Tests the My videos page, reached from main menu row 10 after login, which shows the files in
 * VDFSM on external storage as a RecyclerView grid. MyVideoActivityTest also uses the static
 * helpers here. savedVideo writes a file with a chosen modified time, finishedDownload registers a
 * download with a DownloadManager, and gridFiles and awaitGrid read the grid back through each
 * cell's VideoViewHolder. takeOption taps a cell and picks an item from its four-item dialog. The
 * tests check newest-first order, what each option does, and the reload after a download-complete
 * broadcast.
 */
package com.fb.socialdownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MyVideosFragment;
import unnamed.VideoViewHolder;

/** My videos (main menu row 10): the grid of VDFSM, the options of a saved video, the refresh. */
public class MyVideosTest extends AppTestBase {

    /** Writes a file into VDFSM as a download or copy leaves it there, with the given age. */
    static File savedVideo(final String name, final long modified) throws IOException {
        // mkdirs creates the folder on first use; its false return when the folder already exists
        // is ignored.
        final File dir = new File(Environment.getExternalStorageDirectory(), "VDFSM");
        dir.mkdirs();
        final File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is the file's own name, so a test can later tell whether the file was
            // overwritten.
            out.write(name.getBytes("UTF-8"));
        }
        // The time is set after writing because writing would move it to now; the tests expect the
        // grid to be ordered by this value.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Has DownloadManager hold a download of name into VDFSM and returns its id. Robolectric counts
     * ids from 0 in each test, a device from 1, and the receivers take 0 for "no id": an earlier
     * download takes 0 first.
     */
    static long finishedDownload(final DownloadManager downloads, final String name) {
        // For the first call in a test, earlier.mp4 takes id 0 and name takes id 1. Later calls
        // enqueue only name, so the returned id is never 0.
        if (shadowOf(downloads).getRequestCount() == 0) {
            downloads.enqueue(download("earlier.mp4"));
        }
        return downloads.enqueue(download(name));
    }

    private static DownloadManager.Request download(final String name) {
        // Each request has the file name as its title and that name in the public VDFSM folder as
        // its destination.
        return new DownloadManager.Request(Uri.parse("http://127.0.0.1:8481/media/" + name))
                .setTitle(name).setDestinationInExternalPublicDir("VDFSM", name);
    }

    /** The files the grid shows, in grid order (null for a cell not laid out). */
    static List<File> gridFiles(final Fragment page) {
        final RecyclerView grid = (RecyclerView) page.getView().findViewById(R.id.videoRecyclerView);
        final List<File> files = new ArrayList<>();
        // The loop counts the adapter's items rather than the laid-out children, so a grid with
        // extra or missing items never equals the expected list.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            final VideoViewHolder cell = (VideoViewHolder) grid.findViewHolderForAdapterPosition(i);
            files.add(cell == null ? null : cell.file);
        }
        return files;
    }

    static void awaitGrid(final Fragment page, final File... files) throws InterruptedException {
        // The whole list is compared, so both order and count matter; with no files passed, the
        // grid must be empty.
        await(() -> gridFiles(page).equals(Arrays.asList(files)), "grid " + Arrays.asList(files));
    }

    /**
     * Taps a cell and takes the option at index in the dialog it offers; returns the
     * started intent.
     */
    static Intent takeOption(final Activity host, final Fragment page, final int cell, final int option)
            throws InterruptedException {
        final RecyclerView grid = (RecyclerView) page.getView().findViewById(R.id.videoRecyclerView);
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so this
        // line then throws.
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The four items must appear in this order, which makes option indexes 0 to 3 mean View,
        // View with other player, Share and Delete.
        assertArrayEquals(new CharSequence[] {"View", "View with other player", "Share", "Delete"},
                shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(option);
        awaitIdle(50);
        // Robolectric removes the intent it returns, so each option sees only its own start; null
        // comes back when the option started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    private static MyVideosFragment openMyVideos(final MainActivity main) throws InterruptedException {
        logIn(main);
        final ListView menu = (ListView) containerFragment(main).getView().findViewById(R.id.list);
        // With a null view and position 10, the list's listener handles row 10 without a laid-out
        // row.
        menu.performItemClick(null, 10, 10);
        // The container's fragment is replaced after the click returns, so the test waits for it.
        await(() -> containerFragment(main) instanceof MyVideosFragment, "my videos page");
        return (MyVideosFragment) containerFragment(main);
    }

    @Test
    public void gridListsTheSavedVideosNewestFirst() throws Exception {
        // The files are written out of order at base, base plus 120,000 ms and base plus 60,000
        // ms, so neither write order nor name order gives the expected newest, middle, old.
        final File old = savedVideo("old.mp4", 1_600_000_000_000L);
        final File newest = savedVideo("newest.mp4", 1_600_000_120_000L);
        final File middle = savedVideo("middle.mp4", 1_600_000_060_000L);
        final MyVideosFragment page = openMyVideos(startMain());
        awaitGrid(page, newest, middle, old);
    }

    @Test
    public void eachOptionOfASavedVideoDoesWhatItSays() throws Exception {
        final File clip = savedVideo("clip.mp4", 1_600_000_000_000L);
        final MainActivity main = startMain();
        final MyVideosFragment page = openMyVideos(main);
        awaitGrid(page, clip);

        final Intent view = takeOption(main, page, 0, 0);
        assertEquals(VideoViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(Uri.fromFile(clip).toString(), view.getStringExtra("url"));

        final Intent player = takeOption(main, page, 0, 1);
        assertEquals(Intent.ACTION_CHOOSER, player.getAction());
        assertEquals("Choose a player", player.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_VIEW intent in EXTRA_INTENT, with the file URI and the
        // video/mp4 type.
        final Intent play = player.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(clip), play.getData());
        assertEquals("video/mp4", play.getType());

        final Intent share = takeOption(main, page, 0, 2);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Share Video with App", share.getStringExtra(Intent.EXTRA_TITLE));
        final Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals(Uri.fromFile(clip), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete starts nothing, so its return value is ignored; the file must be gone and the
        // grid empty.
        takeOption(main, page, 0, 3);
        assertFalse(clip.exists());
        awaitGrid(page);
    }

    @Test
    public void aFinishedDownloadRefreshesThePage() throws Exception {
        final File old = savedVideo("old.mp4", 1_600_000_000_000L);
        final MainActivity main = startMain();
        final MyVideosFragment page = openMyVideos(main);
        // The menu must have added this same page under the tag myvideos.
        assertTrue(page == main.getFragmentManager().findFragmentByTag("myvideos"));
        awaitGrid(page, old);

        // The download is enqueued through MainActivity's DownloadManager reference, and its id
        // goes into the broadcast below.
        final long id = finishedDownload(MainActivity.getDownloadManagerRef(), "clip9001.mp4");
        final File done = savedVideo("clip9001.mp4", 1_600_000_060_000L);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        awaitIdle(100);
        assertTrue(ShadowToast.showedToast("Download complete: clip9001.mp4"));
        // clip9001.mp4 is 60,000 ms newer than old.mp4, so it comes first in the reloaded grid.
        awaitGrid(page, done, old);
    }
}
