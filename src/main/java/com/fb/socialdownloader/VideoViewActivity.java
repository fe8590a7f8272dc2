/*
 * The player's output goes to a SurfaceView: the surface callbacks attach it and clear it as the
 * surface comes and goes. The player calls back here on state changes and size changes, which
 * drive an end-of-video replay dialog and the aspect ratio. A touch listener toggles the
 * MediaController through the static toggleControls. The player field is null before the first
 * onResume and again after releasePlayer, and every callback checks for that.
 */
package com.fb.socialdownloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.ExoPlayer;

import java.util.List;

import unnamed.AnalyticsEvent;
import unnamed.CueListener;
import unnamed.PlaybackEventHandler;
import unnamed.PlayerStateListener;
import unnamed.UriPlayerSource;
import unnamed.VideoFinishListener;
import unnamed.VideoListener;
import unnamed.VideoPlayer;
import unnamed.VideoRetryListener;
import unnamed.VideoTouchListener;

/**
 * Full-screen player for the URL passed in the "url" extra. The player is created in onResume and
 * released in onDestroy.
 */
public class VideoViewActivity extends Activity implements SurfaceHolder.Callback, CueListener, VideoListener, PlayerStateListener
{

    private VideoPlayer player;
    private MediaController mediaController;
    private AspectRatioFrameLayout aspectRatioLayout;
    private SurfaceView surfaceView;
    /**
     * Set true only when a new player is built, and cleared right after prepare(), so prepare runs
     * once per player instance.
     */
    private boolean prepared;
    private Uri videoUri;
    private PlaybackEventHandler eventListener;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_video_layout);

        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensorGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Landscape is forced only on devices without a gyroscope; on other devices orientation is
        // left to the system.
        if (sensorGyroscope == null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        aspectRatioLayout = (AspectRatioFrameLayout) findViewById(R.id.content);
        surfaceView = (SurfaceView) findViewById(R.id.video_view);
        surfaceView.getHolder().addCallback(this);
        mediaController = new MediaController(this);
        View mediaContainer = findViewById(R.id.media_container);
        mediaContainer.setOnTouchListener(new VideoTouchListener(VideoViewActivity.this));
        mediaController.setAnchorView(mediaContainer);

        // With no intent the activity finishes, and videoUri stays null.
        Intent intent = getIntent();
        if (intent != null) {

            String url = intent.getStringExtra("url");

            Application.get()
                    .trackScreen(
                            new AnalyticsEvent()
                                    .addParam(1, "VideoView", url),
                            "/videoplayer",
                            "Video Player"
                    )
            ;
            videoUri = Uri.parse(url);

        } else {
            finish();
        }

    }

    /**
     * These static accessors let code outside this class reach the private controls and player.
     */
    public static void toggleControls(VideoViewActivity activity) {
        activity.toggleControls();
    }

    public static VideoPlayer getPlayer(VideoViewActivity activity) {
        return activity.player;
    }

    private void toggleControls()
    {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            // show(0) has no timeout, so the controls stay up until the next toggle hides them.
            mediaController.show(0);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Only the first resume builds and starts the player, with playWhenReady true. Later
        // resumes keep the existing player and its position, and just mark it as in the
        // foreground.
        if (player == null) {
            preparePlayer(true, videoUri);
        } else {
            player.setInBackground(false);
        }
    }

    private void preparePlayer(boolean playWhenReady, Uri videoUri)
    {
        if (player == null) {
            player = new VideoPlayer(new UriPlayerSource(this, "Exoplayer", videoUri));
            player.addListener(this);
            player.setCuesListener(this);
            player.setVideoListener(this);
            player.seekTo(0);
            eventListener = new PlaybackEventHandler();
            eventListener.start();
            player.addListener(eventListener);
            player.setDecoderListener(eventListener);
            player.setEventListener(eventListener);
            mediaController.setMediaPlayer(player.getPlayerControl());
            mediaController.setEnabled(true);
            prepared = true;
        }
        if (prepared) {
            player.prepare();
            prepared = false;
        }

        // The holder's surface may not exist yet at this point; surfaceCreated sets it again once
        // it does.
        player.setSurface(surfaceView.getHolder().getSurface());
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void onCues(List cues) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Detaches the output when the surface is torn down, so the player stops drawing to a
        // surface that is going away.
        if (this.player != null) {
            this.player.clearSurface();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Each time playback reaches the ended state, a new dialog asks whether to replay. Yes
        // goes to VideoRetryListener, No to VideoFinishListener.
        if (ExoPlayer.STATE_ENDED == playbackState) {
            new AlertDialog
                    .Builder(VideoViewActivity.this)
                    .setMessage(R.string.want_to_rerun)
                    .setPositiveButton(
                            android.R.string.yes,
                            new VideoRetryListener(
                                    VideoViewActivity.this
                            )
                    )
                    .setNegativeButton(
                            android.R.string.no,
                            new VideoFinishListener(
                                    VideoViewActivity.this
                            )
                    )
                    .create()
                        .show()
            ;
        }
    }

    @Override
    public void onPlayerError(Exception e) {

    }
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Ratio = width × pixel ratio / height. For example, 1280×720 with square pixels gives
        // 1280/720 ≈ 1.78; a height of 0 falls back to 1 to avoid dividing by zero.
        aspectRatioLayout.setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            // Nulling the field makes the surface callbacks and getPlayer see no player after
            // release.
            player = null;
        }
    }

}
