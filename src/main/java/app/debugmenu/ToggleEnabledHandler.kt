package app.debugmenu

/**
 * Stores the client override toggle state on the presenter.
 */
class ToggleEnabledHandler(private val presenter: DebugOptionsPresenter) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        DebugOptionsPresenter.setLibraClientOverrideEnabled(presenter, enabled)
    }
}
