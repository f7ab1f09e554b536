package app.brivetec.cards

import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Assertions
import java.io.IOException
import java.util.Objects

/**
 * Listener for handling video playback events, especially handling update video if fail.
 */
class VideoPlayerListener(private val videoViewModel: VideoViewModel) : Player.EventListener {

    /** The player starts on the first source URL, so a failure moves on to the second. */
    private var nextSourceIndex = 1

    override fun onPlayerError(error: ExoPlaybackException) {
        // Only source errors are handled here; every other playback error is ignored.
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            Assertions.checkState(error.type == ExoPlaybackException.TYPE_SOURCE)
            // Throws if the error has no cause, or if the cause is not an IOException.
            val cause = Objects.requireNonNull(error.cause) as IOException
            if (cause is HttpDataSource.HttpDataSourceException) {
                // retry with the video's next source URL after an HTTP failure
                videoViewModel.video.sourceUrls.getOrNull(nextSourceIndex++)?.let { url ->
                    // The URL gets a media source from the factory, which goes to the same player
                    // before it is prepared. Once every URL has failed, nothing more is tried.
                    videoViewModel.player?.setMediaSource(
                        videoViewModel.brandExoPlayerFactory.buildMediaSource(
                            Uri.parse(url)))
                    videoViewModel.player?.prepare()
                }
            }
        }
    }
}
