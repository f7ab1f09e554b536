package app.debugmenu

/**
 * Stores the given GUID string on the presenter.
 */
class GuidChangeHandler(private val presenter: DebugOptionsPresenter) : Function1<String, Unit> {
    override fun invoke(guid: String) {
        DebugOptionsPresenter.setLibraGUID(presenter, guid)
    }
}
