package app.debugmenu

/**
 * Tracks the event and passes the new minimal version state to the interactor.
 */
class MinimalVersionToggleHandler(private val presenter: DebugOptionsPresenter) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        DebugOptionsPresenter.getTracker(presenter).trackFeatureTap("debugmenu_showminimalversion")
        DebugOptionsPresenter.getInteractor(presenter).setFeatureFlagI(enabled)
    }
}
