// Stand-in for ExoPlayer's extractor sample source (ExoPlayer 1.x), which is not served here. It
// keeps the URI and the data source factory; the MediaPlayer-backed player reads them from here.
package unnamed;

import android.net.Uri;

public class ExtractorSource {

    final Uri uri;

    final DataSourceFactory dataSourceFactory;

    public ExtractorSource(final Uri uri, final DataSourceFactory dataSourceFactory, final DefaultAllocator allocator,
                           final int requestedBufferSize) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
