// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui), not served here: ExoPlayer is
// published only on Google's own repository. Only the members the app calls; it plays nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSource implements DataSource {

    private DefaultHttpDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        private String userAgent;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }
}
