/*
 * Presenter that connects a product video view to its interactor and tracker. The constructor
 * registers the presenter with the interactor. attachView stores the view, hands the router to the
 * interactor, binds the view to the data model and tracks back navigation. Playback callbacks
 * forward their position to the tracker and switch isPlaying. Volume changes flip the mute icon on
 * the shared data model. detachView clears the view and notifies the interactor, so position
 * queries fall back to 0.
 */
package app.ui.viewids

import android.view.View
import app.cart.model.VideoDataModel
import javax.inject.Inject
import app.common.util.extensions.ifFalse
import app.common.util.extensions.ifNotNull
import app.common.util.extensions.ifTrue

class VideoPlayerPresenterImpl @Inject constructor(
    internal val interactor: VideoPlayerInteractor,
    private val tracker: VideoPlayerTracker,
    private val productVideoPlayerDataModel: VideoDataModel
) : VideoPlayerPresenter {

    override var isPlaying = false
        private set
    // Same value as ExoPlayer's C.TIME_UNSET
    override var playbackPosition = Long.MIN_VALUE + 1
        private set

    /**
     * The interactor gets its presenter at construction, before any view or router is attached.
     */
    init {
        interactor.setPresenter(this)
    }

    override val videoUrl: String = productVideoPlayerDataModel.videoUrl

    private var view: PdpVideoView? = null

    /**
     * True after the sound-on icon was applied, false after the sound-off icon or before any
     * update.
     */
    private var currentMuteState = false

    /**
     * Each read builds a new listener instance.
     */
    override val muteClickListener: View.OnClickListener
        get() = View.OnClickListener { onMuteClick(it) }

    override val playPauseClickListener: View.OnClickListener
        get() = View.OnClickListener { onPlayPause(it) }

    override fun savePlaybackPosition() {
        // With no attached view the saved position becomes 0, not the initial unset value.
        playbackPosition = view?.getCurrentVideoPosition() ?: 0
    }

    override fun destroy() {
    }

    override fun attachView(view: PdpVideoView, router: VideoPlayerRouter) {
        this.view = view
        interactor.setRouter(router)
        view.bindPresenter(this, productVideoPlayerDataModel)
        view.isNavigatingBack().ifTrue { tracker.trackBackNavigation() }
    }

    override fun onVideoReady() {
        interactor.onVideoReady()
    }

    override fun getCurrentVideoPosition(): Long = view?.getCurrentVideoPosition() ?: 0

    override fun onPlaybackBuffering(position: Int, bufferPercent: Int) {
        tracker.trackBuffer(position, bufferPercent)
    }

    override fun onPlaybackStarted(position: Int) {
        tracker.trackStart(position)
        isPlaying = true
    }

    override fun onPlaybackPaused(position: Int) {
        tracker.trackPause(position)
        isPlaying = false
    }

    override fun onPlaybackResumed(position: Int) {
        tracker.trackResume(position)
        isPlaying = true
    }

    override fun onPlaybackRestarted(position: Int) {
        tracker.trackRestart(position)
        isPlaying = true
    }

    override fun onPlaybackStopped(position: Int) {
        tracker.trackStop(position)
        isPlaying = false
    }

    override fun seekTo(position: Int, positionMs: Long) = interactor.seekTo(position, positionMs)

    /**
     * Example: volume 5 with state false and force false sets the on icon, tracks volume-on and
     * stores true; a second call with volume 5 matches neither branch. With volume 0 and state
     * true the off branch runs. Forced calls reapply the icon without tracking.
     */
    override fun updateMuteState(volume: Int, position: Int, force: Boolean) {
        if (volume > 0 && (!currentMuteState || force)) {
            productVideoPlayerDataModel.setMuteIcon(VideoPlayerDrawables.pdpvideoplayer_media_volume_on)
            force.ifFalse { tracker.trackVolumeOn(position) }
            currentMuteState = true
        } else if (volume < 1 && (currentMuteState || force)) {
            productVideoPlayerDataModel.setMuteIcon(VideoPlayerDrawables.pdpvideoplayer_media_volume_off)
            force.ifFalse { tracker.trackVolumeOff(position) }
            currentMuteState = false
        }
    }

    override fun detachView() {
        // Clearing the view before notifying the interactor means any later position query returns
        // 0.
        view = null
        interactor.onViewDestroyed()
    }

    private fun onPlayPause(clickedView: View) {
        view.ifNotNull(VideoViewAudioAction(this))
    }

    private fun onMuteClick(clickedView: View) {
        interactor.onMuteClicked()
    }
}
