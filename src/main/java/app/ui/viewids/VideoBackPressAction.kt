package app.ui.viewids

/**
 * Action handles when back press is done on player.
 *
 * @param presenter to communicate with interactor and perform logic of back press.
 */
class VideoBackPressAction(private val presenter: VideoPlayerPresenterImpl) : Function1<Boolean, Unit> {
    /**
     * The Boolean argument is ignored, and only the interactor is notified.
     */
    override fun invoke(View: Boolean) {
        presenter.interactor.onBackNavigation()
    }
}
