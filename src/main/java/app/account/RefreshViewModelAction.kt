/*
 * Action that refreshes any AccountPresenter subtype's view model by calling showLoadingSpinner.
 */
package app.account

class RefreshViewModelAction<T : AccountPresenter> : (T) -> Unit {
    override fun invoke(presenter: T) {
        presenter.showLoadingSpinner()
    }
}
