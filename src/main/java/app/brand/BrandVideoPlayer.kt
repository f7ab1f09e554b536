/*
 * Builds an ExoPlayer that plays one URL as a progressive media source, starting at once from the
 * beginning and looping. createPlayer parses the stored URL, wraps it through buildMediaSource
 * with the instance's single data source factory, prepares the player and returns it. Each call
 * builds a new player, and this class keeps no reference to it.
 */
package app.brand

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

open class BrandVideoPlayer(private val context: Context, private val mediaUrl: String) {

    private val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, "examplestore-brandpage")

    open fun buildMediaSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))


    open fun createPlayer(): ExoPlayer = SimpleExoPlayer.Builder(context).build().apply {
        playWhenReady = true
        seekTo(0, 0)
        // Passing false for resetPosition keeps the position set by the preceding seekTo.
        setMediaSource(buildMediaSource(Uri.parse(mediaUrl)), false)
        prepare()

        // turn on looping for the video
        repeatMode = Player.REPEAT_MODE_ALL
    }
}
