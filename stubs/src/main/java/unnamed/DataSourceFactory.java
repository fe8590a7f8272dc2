// Stand-in for ExoPlayer's data source factory (ExoPlayer 1.x), which is not served here. It keeps
// the context and user agent MediaPlayer.setDataSource needs.
package unnamed;

import android.content.Context;

public class DataSourceFactory {

    final Context context;

    final String userAgent;

    public DataSourceFactory(final Context context, final SourceInfo sourceInfo, final String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
