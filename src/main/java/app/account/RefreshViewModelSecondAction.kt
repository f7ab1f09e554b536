/*
 * Same refresh as RefreshViewModelAction, but fixed to AccountPresenter and module-internal.
 */
package app.account

internal class RefreshViewModelSecondAction : (AccountPresenter) -> Unit {
    override fun invoke(presenter: AccountPresenter) {
        presenter.showLoadingSpinner()
    }
}
