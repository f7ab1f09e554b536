// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui), not served here: ExoPlayer is
// published only on Google's own repository. Only the members the app calls; it plays nothing.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
    void setMediaSource(com.google.android.exoplayer2.source.MediaSource mediaSource);

    void prepare();
}
