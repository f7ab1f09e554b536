package app.debugmenu

/**
 * Asks the interactor to finish the screen.
 */
class RouterNavigationAction(private val presenter: DebugOptionsPresenter) : Function0<Unit> {
    override fun invoke() {
        DebugOptionsPresenter.getInteractor(presenter).finishScreen()
    }
}
