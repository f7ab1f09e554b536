/*
 * Toggle action passing the view's video id, audio manager and volume to the interactor; a null
 * audio manager throws.
 */
package app.ui.viewids

/**
 * Lambda action for handling mute toggle clicks.
 */
class VideoViewAudioAction(private val presenter: VideoPlayerPresenterImpl) : Function1<PdpVideoView, Unit> {
    override fun invoke(view: PdpVideoView) {
        presenter.interactor.onVolumeChanged(view.getVideoResourceId(),
            view.getAudioManager()!!,
            view.getCurrentVolume())
    }
}
