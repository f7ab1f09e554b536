// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui), not served here: ExoPlayer is
// published only on Google's own repository. Only the members the app calls; it plays nothing.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }

    void addListener(EventListener listener);

    void release();

    void setPlayWhenReady(boolean playWhenReady);
}
