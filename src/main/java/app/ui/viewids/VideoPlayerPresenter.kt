/*
 * Presenter contract for the product-page video player. It exposes the mute and play/pause click
 * listeners and the video URL. It receives playback lifecycle callbacks, each with a position. It
 * also updates mute state from a volume, and saves a playback position that can later be read and
 * used for seeking.
 */
package app.ui.viewids

import android.view.View
import app.mvp.ViperPresenter

interface VideoPlayerPresenter : ViperPresenter<PdpVideoView, VideoPlayerRouter> {
    val muteClickListener: View.OnClickListener
    val playPauseClickListener: View.OnClickListener
    val videoUrl: String
    val isPlaying: Boolean
    fun getCurrentVideoPosition(): Long
    fun onVideoReady()
    fun onPlaybackBuffering(position: Int, bufferPercent: Int)
    fun onPlaybackStarted(position: Int)
    fun onPlaybackPaused(position: Int)
    fun onPlaybackResumed(position: Int)
    fun onPlaybackRestarted(position: Int)
    fun onPlaybackStopped(position: Int)
    /**
     * When force is true, the mute icon is reapplied for the current volume even if the state has
     * not changed.
     */
    fun updateMuteState(volume: Int, position: Int, force: Boolean)
    fun savePlaybackPosition()
    fun seekTo(position: Int, positionMs: Long)
    val playbackPosition: Long
}
