/*
 * Interactor contract tied to presenter and router, handling mute clicks, readiness, seeks and
 * volume changes.
 */
package app.ui.viewids

import android.media.AudioManager
import app.mvp.ViperView

interface VideoPlayerInteractor : ViperView<VideoPlayerPresenter, VideoPlayerRouter> {
    fun onMuteClicked()
    fun onVideoReady()
    fun seekTo(position: Int, positionMs: Long)
    fun onVolumeChanged(position: Int, audioManager: AudioManager, volume: Int)
}
