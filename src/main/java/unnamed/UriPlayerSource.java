/*
 * Builds the renderer set for playing one URI. An extractor source reads the URI through a data
 * source factory that uses the given user agent. The video, audio and text renderers all draw from
 * that single source and report to the VideoPlayer on its handler. The array is then handed to
 * VideoPlayer.prepare.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;

public class UriPlayerSource implements PlayerSource {
    private final Context context;

    private final String userAgent;

    private final Uri uri;

    public UriPlayerSource(Context context, String userAgent, Uri uri) {
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
    }

    @Override
    public void prepare(VideoPlayer player) {

        DefaultAllocator allocator = new DefaultAllocator(65536);
        DefaultSourceInfo sourceInfo = new DefaultSourceInfo(player.getHandler(), null);
        DataSourceFactory dataSourceFactory = new DataSourceFactory(context, sourceInfo, userAgent);
        ExtractorSource sampleSource = new ExtractorSource(uri, dataSourceFactory, allocator,
                16777216);
        MediaCodecVideoRenderer videoRenderer = new MediaCodecVideoRenderer(context, sampleSource, DrmSessionManagers.NONE, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000L, player.getHandler(), player, 50);
        MediaCodecAudioRenderer audioRenderer = new MediaCodecAudioRenderer(sampleSource, DrmSessionManagers.NONE, null, true, player.getHandler(), player, AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC);
        TextRenderer textRenderer = new TextRenderer(sampleSource, player, player.getHandler().getLooper());
        // The fourth slot is left null, and VideoPlayer.prepare fills it with a NoOpRenderer. The
        // video renderer in slot 0 becomes the renderer that receives the surface.
        player.prepare(new Renderer[]{videoRenderer, audioRenderer, textRenderer, null}, sourceInfo);

    }

    @Override
    public void reset() {

    }
}
