/*
 * Function object that hides the spinner on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class ShowProductDetailsAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.hideSpinner()
}
