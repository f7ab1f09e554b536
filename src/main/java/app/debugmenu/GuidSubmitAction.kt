package app.debugmenu

/**
 * Passes the entered GUID to the interactor if the client override is on and a GUID was entered.
 */
class GuidSubmitAction(private val presenter: DebugOptionsPresenter) : Function0<Unit> {
    override fun invoke() {
        if (DebugOptionsPresenter.isLibraClientOverrideEnabled(presenter)
            && DebugOptionsPresenter.getLibraGUID(presenter).isNotEmpty()) {
            DebugOptionsPresenter.getInteractor(presenter).showMessage(DebugOptionsPresenter.getLibraGUID(presenter))
        }
    }
}
