/*
 * Function object that opens the share sheet on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class ShowDetailsAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.showShareSheet()
}
