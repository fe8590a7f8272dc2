/*
 * Drives VideoViewActivity under Robolectric, where ShadowMediaPlayer plays a registered clip of
 * DURATION_MS that takes PREPARE_MS to prepare, and time moves only when run advances the main
 * looper. Each test calls play first: it registers the clip's media info and a create listener
 * that captures the activity's MediaPlayer into mediaPlayer, then builds the activity. Every later
 * shadowOf(mediaPlayer) call depends on that order. The tests cover the replay question at the
 * end, showing and hiding the controls by tapping, fitting the frame to the video's shape, errors,
 * and preparing again.
 */
package com.fb.socialdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import unnamed.VideoPlayer;

/** VideoViewActivity plays the "url" a list or my videos hands it. */
public class VideoPlayerTest extends AppTestBase {

    private static final String CLIP = "http://127.0.0.1:8481/media/clip9001.mp4";

    /**
     * The clip's length, so run(DURATION_MS) after preparing carries playback to its end, where
     * the replay question is expected.
     */
    private static final int DURATION_MS = 2000;

    /**
     * Delay the shadow waits before reporting the clip prepared, so run(PREPARE_MS) is the least
     * time that brings the player to ready.
     */
    private static final int PREPARE_MS = 300;

    /**
     * Filled by the create listener set in play; it stays null until the activity creates its
     * player.
     */
    private MediaPlayer mediaPlayer;

    @Test
    public void playsThenAsksToReplayYesPlaysAgainNoCloses() {
        final VideoViewActivity activity = play(CLIP);
        run(PREPARE_MS);
        assertEquals(ExoPlayer.STATE_READY, VideoViewActivity.getPlayer(activity).getPlaybackState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).getState());
        assertNull("no question while it plays", ShadowAlertDialog.getLatestAlertDialog());

        // Reaching the end must raise the question; answer checks its text before tapping.
        run(DURATION_MS);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).getState());
        // Under 100 ms means playback restarted from zero instead of resuming at the end.
        assertTrue("from the start", shadowOf(mediaPlayer).getCurrentPositionRaw() < 100);
        assertFalse(activity.isFinishing());

        run(DURATION_MS);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapOnAFileFromMyVideosTogglesTheControls() {
        // A file: URI, so the local-file case is covered as well as the http CLIP.
        final String file = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory("VDFSM"), "clip9001.mp4"))
                .toString();
        final VideoViewActivity activity = play(file);
        run(PREPARE_MS);
        final View video = activity.findViewById(R.id.media_container);
        tap(video);
        assertTrue(controlsShown(activity));
        tap(video);
        assertFalse(controlsShown(activity));
    }

    @Test
    public void theFrameTakesTheVideosAspectRatio() throws Exception {
        final VideoViewActivity activity = play(CLIP);
        run(PREPARE_MS);
        // The listener the activity registered lives in a private MediaPlayer field, so reflection
        // fetches it and the next line calls it as if a 720x1280 portrait size had been reported.
        final Field field = MediaPlayer.class.getDeclaredField("mOnVideoSizeChangedListener");
        field.setAccessible(true);
        ((MediaPlayer.OnVideoSizeChangedListener) field.get(mediaPlayer)).onVideoSizeChanged(mediaPlayer, 720, 1280);
        // Lets the relayout the size change triggers run before the frame is measured.
        run(100);
        final View frame = activity.findViewById(R.id.content);
        // The delta of 1 absorbs integer truncation: a height of 1000 gives 1000*720/1280 = 562
        // (562.5 cut down), while 1600 gives exactly 900.
        assertEquals("a portrait video is as wide as 9/16 of its height", frame.getHeight() * 720 / 1280,
                frame.getWidth(), 1);
    }

    @Test
    public void aClipThatCannotBeLoadedIsAnErrorNotAnEnd() {
        final VideoViewActivity activity = play(CLIP);
        // The error fires before preparing finishes; the following run goes past the clip's full
        // length, so if an error were treated as an end, the question would appear.
        shadowOf(mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        run(PREPARE_MS + DURATION_MS);
        assertEquals(ExoPlayer.STATE_IDLE, VideoViewActivity.getPlayer(activity).getPlaybackState());
        assertNull("no replay question after an error", ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void preparingAgainAfterPlayingPlaysAgain() {
        final VideoViewActivity activity = play(CLIP);
        run(PREPARE_MS);
        final VideoPlayer player = VideoViewActivity.getPlayer(activity);
        // Calls prepare on a player that is already playing; the test expects it to reach ready
        // and be playing again.
        player.prepare();
        run(PREPARE_MS);
        assertEquals(ExoPlayer.STATE_READY, player.getPlaybackState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).getState());
    }

    /** Starts the player with the intent the lists build, for a clip of DURATION_MS. */
    private VideoViewActivity play(final String url) {
        // Must come before the activity is built, so the data source the activity sets already has
        // this duration and prepare delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(DURATION_MS, PREPARE_MS));
        // The listener is static, so each call to play replaces the previous test's listener.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayer = player);
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    private static void run(final long millis) {
        // Advances the looper's clock by millis and runs every task that falls due, including the
        // shadow player's delayed prepare and completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Checks the end's question and taps one of its buttons. */
    private static void answer(final int button) {
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("the end asks", dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.want_to_rerun),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Gives the click's dismissal a moment to take effect before the dialog is checked as
        // closed.
        run(10);
        assertFalse(dialog.isShowing());
        // Clears the latest dialog so a later getLatestAlertDialog or assertNull does not see this
        // closed one.
        ShadowAlertDialog.reset();
    }

    private static void tap(final View view) {
        final long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart form a short tap, not a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Whether a window of the activity shows the media controls. */
    private static boolean controlsShown(final VideoViewActivity activity) {
        // MediaController shows in its own window, so every window known to the shadow window
        // manager is searched instead of the activity's view tree.
        final ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (final View window : windows.getViews()) {
            if (window.isShown() && holdsControls(window)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search for a MediaController anywhere under view.
     */
    private static boolean holdsControls(final View view) {
        if (view instanceof MediaController) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsControls(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
