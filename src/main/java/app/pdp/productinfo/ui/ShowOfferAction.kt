/*
 * Function object that shows the placeholder on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class ShowOfferAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.showPlaceholder()
}
