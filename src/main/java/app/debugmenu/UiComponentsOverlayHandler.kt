package app.debugmenu

/**
 * Tracks the event and toggles the UI components overlay.
 */
class UiComponentsOverlayHandler(private val presenter: DebugOptionsPresenter) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        DebugOptionsPresenter.getTracker(presenter).trackFeatureTap("debugmenu_uicomponentsoverlay")
        DebugOptionsPresenter.getInteractor(presenter).showEmptyState()
    }
}
