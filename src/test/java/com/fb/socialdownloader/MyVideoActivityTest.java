/*
 * Runs MyVideoActivity under Robolectric when it is started by an ACTION_VIEW intent whose data is
 * a file, content or http URI, and checks where the video ends up. File and content sources are
 * copied into the VDFSM folder on external storage and then appear in the MyVideosFragment grid.
 * Http sources are instead enqueued with the activity's DownloadManager. The last two tests start
 * the activity with no intent, to check the reload after a download-complete broadcast and the
 * views on the screen. The grid, download and option helpers come from MyVideosTest.
 */
package com.fb.socialdownloader;

import static com.fb.socialdownloader.MyVideosTest.awaitGrid;
import static com.fb.socialdownloader.MyVideosTest.finishedDownload;
import static com.fb.socialdownloader.MyVideosTest.savedVideo;
import static com.fb.socialdownloader.MyVideosTest.takeOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.MyVideosFragment;

/** MyVideoActivity opened by another app's VIEW intent ("open with"), and its screen. */
public class MyVideoActivityTest extends AppTestBase {

    /**
     * Sets the activity up with the view intent, then allows 200 ms of idle time; tests that need
     * the copy to end still wait for the saved toast.
     */
    private static MyVideoActivity openWith(final Uri uri) throws InterruptedException {
        final MyVideoActivity activity = Robolectric
                .buildActivity(MyVideoActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        awaitIdle(200);
        return activity;
    }

    private static Fragment page(final MyVideoActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragmentHolder);
    }

    /**
     * The path of a file in external storage's VDFSM folder, where copies and downloads are
     * expected to land.
     */
    private static File vdfsm(final String name) {
        return new File(new File(Environment.getExternalStorageDirectory(), "VDFSM"), name);
    }

    /** The one download MyVideoActivity enqueued, as DownloadManager reports it. */
    private static Cursor onlyDownload() {
        // An unfiltered Query returns every download, so the count of 1 fails the test if the
        // activity enqueued none or more than one; moveToFirst then places the cursor on that row
        // for column reads.
        final Cursor downloads = MyVideoActivity.getDownloadManager().query(new DownloadManager.Query());
        assertEquals(1, downloads.getCount());
        downloads.moveToFirst();
        return downloads;
    }

    private static String column(final Cursor row, final String name) {
        return row.getString(row.getColumnIndex(name));
    }

    private static String text(final File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aFileVideoIsCopiedIntoVdfsmAndShown() throws Exception {
        // The source sits in the app's cache dir, outside VDFSM, so the copy has to create a
        // second file.
        final File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "holiday.mp4");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write("holiday frames".getBytes(StandardCharsets.UTF_8));
        }
        final MyVideoActivity activity = openWith(Uri.fromFile(source));
        // The start toast is checked at once, but the end toast is awaited because the copy may
        // still be running after openWith's idle wait.
        assertTrue(ShadowToast.showedToast("Saving holiday.mp4"));
        await(() -> ShadowToast.showedToast("Saved: holiday.mp4"), "the saved toast");
        assertEquals("holiday frames", text(vdfsm("holiday.mp4")));
        // The grid must hold exactly this one file, which shows the page reloaded after the copy.
        awaitGrid(page(activity), vdfsm("holiday.mp4"));
    }

    @Test
    public void aFileWhoseNameHasASpaceIsCopied() throws Exception {
        // Uri.fromFile encodes the space, so this checks that the name is decoded back for both
        // the toast and the target file.
        final File source = new File(RuntimeEnvironment.getApplication().getCacheDir(),
                "my holiday.mp4");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write("holiday frames".getBytes(StandardCharsets.UTF_8));
        }
        openWith(Uri.fromFile(source));
        await(() -> ShadowToast.showedToast("Saved: my holiday.mp4"), "the saved toast");
        assertEquals("holiday frames", text(vdfsm("my holiday.mp4")));
    }

    @Test
    public void aVideoOpenedFromVdfsmItselfKeepsItsFrames() throws Exception {
        // Source and target are the same file here; its content, which savedVideo writes as its
        // own name, must still read clip.mp4 after the copy.
        final File clip = savedVideo("clip.mp4", 1_600_000_000_000L);
        openWith(Uri.fromFile(clip));
        await(() -> ShadowToast.showedToast("Saved: clip.mp4"), "the saved toast");
        assertEquals("clip.mp4", text(clip));
    }

    @Test
    public void aContentVideoIsCopiedThroughTheContentResolver() throws Exception {
        final Uri uri = Uri.parse("content://com.example.gallery/video/42");
        // Robolectric's content resolver serves this stream for the URI, so the activity can read
        // the bytes without a real provider.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream("gallery frames".getBytes(StandardCharsets.UTF_8)));
        final MyVideoActivity activity = openWith(uri);
        // The toast names the last path segment, 42, but the file is stored as 42.mp4, so the
        // saved file gains an .mp4 extension.
        await(() -> ShadowToast.showedToast("Saved: 42"), "the saved toast");
        assertEquals("gallery frames", text(vdfsm("42.mp4")));
        awaitGrid(page(activity), vdfsm("42.mp4"));
    }

    @Test
    public void aCopyThatFailsToastsTheError() throws Exception {
        final File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.mp4");
        openWith(Uri.fromFile(missing));
        // String.valueOf turns a missing toast into the text null instead of throwing, so the wait
        // keeps polling until the error toast names the path.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(missing.getPath()), "the error toast");
    }

    @Test
    public void anHttpVideoIsEnqueuedWithDownloadManager() throws Exception {
        openWith(Uri.parse("http://127.0.0.1:8481/media/clip9001.mp4"));
        final Cursor download = onlyDownload();
        assertEquals("http://127.0.0.1:8481/media/clip9001.mp4", column(download, DownloadManager.COLUMN_URI));
        // Only the suffix is checked, the VDFSM folder and the URL's last segment, so the storage
        // root may vary.
        assertTrue(column(download, DownloadManager.COLUMN_LOCAL_URI).endsWith("/VDFSM/clip9001.mp4"));
        assertEquals("clip9001.mp4", column(download, DownloadManager.COLUMN_TITLE));
        assertTrue(ShadowToast.showedToast("Saving clip9001.mp4"));
    }

    @Test
    public void anHttpVideoWithNoPathIsSavedUnderItsHostName() throws Exception {
        // With no path there is no last segment, so the expected file name is the URI's host.
        openWith(Uri.parse("http://127.0.0.1:8481"));
        assertTrue(column(onlyDownload(), DownloadManager.COLUMN_LOCAL_URI)
                .endsWith("/VDFSM/127.0.0.1"));
    }

    @Test
    public void aFinishedDownloadRefreshesThePage() throws Exception {
        final File old = savedVideo("old.mp4", 1_600_000_000_000L);
        final MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        awaitGrid(page(activity), old);
        final long id = finishedDownload(MyVideoActivity.getDownloadManager(), "clip9001.mp4");
        final File done = savedVideo("clip9001.mp4", 1_600_000_060_000L);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        awaitIdle(100);
        assertTrue(ShadowToast.showedToast("Download complete: clip9001.mp4"));
        // done's modified time is 60,000 ms later than old's, so after the reload it comes first.
        awaitGrid(page(activity), done, old);
    }

    @Test
    public void theScreenShowsMyVideosThePlusOneButtonAndTheAdContainer() throws Exception {
        final File clip = savedVideo("clip.mp4", 1_600_000_000_000L);
        final MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        awaitIdle(200);
        assertTrue(page(activity) instanceof MyVideosFragment);
        awaitGrid(page(activity), clip);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.socialLayout).getVisibility());
        assertTrue(activity.findViewById(R.id.plusOneButton).isShown());
        assertTrue(activity.findViewById(R.id.buttonContainer).isShown());
        // Option 0 is View, which must start VideoViewActivity with the file URI as the string
        // extra url.
        final Intent view = takeOption(activity, page(activity), 0, 0);
        assertEquals(VideoViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(Uri.fromFile(clip).toString(), view.getStringExtra("url"));
    }
}
