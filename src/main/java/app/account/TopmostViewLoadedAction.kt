/*
 * Forwards the top-view-loaded notice to whichever presenter it runs against.
 */
package app.account

internal class TopmostViewLoadedAction : (AccountPresenter) -> Unit {

    override fun invoke(presenter: AccountPresenter) {
        presenter.topmostViewLoaded()
    }
}
