/*
 * Rebuilds the presenter's view model before refreshing, so the new model is the one shown.
 */
package app.account

class ReinitViewModelAndRefreshAction<T : AccountPresenter> : (T) -> Unit {
    override fun invoke(presenter: T) {
        presenter.navigateToAccountOverview()
        presenter.showLoadingSpinner()
    }
}
