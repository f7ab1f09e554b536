// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui), not served here: ExoPlayer is
// published only on Google's own repository. Only the members the app calls; it plays nothing.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** An HTTP data source; only its error type is used. */
public interface HttpDataSource extends DataSource {
    class HttpDataSourceException extends IOException {
        public HttpDataSourceException(String message) {
            super(message);
        }
    }
}
