/*
 * Handles volume changes and playback-progress milestones for the PDP video player. seekTo starts
 * a one-second ticker whose results arrive on the injected scheduler and call onVideoProgress,
 * which asks the presenter for the position and reports 25, 50 and 75 percent marks once each.
 * onVideoReady clears every running ticker. onVolumeChanged mutes or unmutes the music stream and
 * tells the presenter the new mute state.
 */
package app.ui.viewids

import android.media.AudioManager
import app.ui.base.util.extensions.compare
import app.ui.common.logging.log
import app.lists.rename.Logger
import app.ui.utils.kotlin.extensions.isEqual
import app.common.util.extensions.ifFalse as runIfFalse
import app.common.util.extensions.ifTrue as runIfTrue
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Timed
import java.util.concurrent.TimeUnit

/**
 * The interactor implementation for the PDP video player
 */
class PdpVideoPlayerInteractorImpl(private val observeOn: Scheduler) : VideoPlayerInteractor {

    private var router: VideoPlayerRouter? = null
    private var presenter: VideoPlayerPresenter? = null

    // Tracked percent variables
    private var tracked25 = false
    private var tracked50 = false
    private var tracked75 = false

    /**
     * Holds every ticker started by seekTo; each call adds another, and clear stops them all while
     * leaving the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setPresenter(presenter: VideoPlayerPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: VideoPlayerRouter?) {
        this.router = router
    }

    override fun seekTo(videoResourceId: Int, videoDuration: Long) {
        // Need to set up observable to keep track of progress
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
            .timeInterval()
            .observeOn(observeOn)
            .subscribe(
                { onVideoProgress(videoResourceId, videoDuration, it) },
                ::onProgressError
            ))
    }

    override fun onMuteClicked() {
        router?.navigateBack()
    }

    override fun onVolumeChanged(videoResourceId: Int, audioManager: AudioManager, currentVolume: Int) {

        presenter?.playPauseClickListener

        // Volume 0 mutes the stream and reports state 0; any other volume unmutes and reports
        // state 1, without forcing.
        val isMuted = currentVolume.isEqual(0)
        isMuted.runIfTrue {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
            presenter?.updateMuteState(0, videoResourceId, force = false)
        }
        isMuted.runIfFalse {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)

            // If the volume is at zero after unmuting, set it to 30% of the maximum
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).compare(1) < 0) {
                val newAudioLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * (0.3)
                // Flag 0 changes the volume without showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newAudioLevel.toInt(), 0)
            }
            presenter?.updateMuteState(1, videoResourceId, force = false)
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onVideoReady() {
        compositeDisposable.clear()
    }

    override fun onBackNavigation() {}

    private fun onVideoProgress(videoResourceId: Int, videoDuration: Long, it: Timed<Long>) {
        // Nothing happens when the presenter is missing or returns no position.
        presenter?.getCurrentVideoPosition()?.let { currentVideoPosition ->
            var videoPercentage: Float

            // A zero duration would divide by zero, so non-positive positions or durations are
            // skipped.
            if ((currentVideoPosition > 0) && (videoDuration > 0)) {
                videoPercentage = currentVideoPosition.toFloat() * 100 / videoDuration

                // Example: position 30000 of 100000 gives 30, reporting 25 once. Only one
                // milestone fires per tick, and a jump from 20 to 80 reports only 75, leaving 25
                // and 50 unreported.
                if (videoPercentage >= 25 && videoPercentage < 50 && !tracked25) {
                    presenter?.onPlaybackBuffering(videoResourceId, 25)
                    tracked25 = true
                } else if (videoPercentage >= 50 && videoPercentage < 75 && !tracked50) {
                    presenter?.onPlaybackBuffering(videoResourceId, 50)
                    tracked50 = true
                } else if (videoPercentage >= 75 && !tracked75) {
                    presenter!!.onPlaybackBuffering(videoResourceId, 75)
                    tracked75 = true
                }
            }
        }
    }

    private fun onProgressError(throwable: Throwable) {
        Logger.log(TAG, "Video Listener error")
    }

    companion object {
        private const val TAG = "PDPVideoPlayerInteractor"
    }
}
