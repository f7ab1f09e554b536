/*
 * Function object that hides the warning on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class HideOfferAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.hideWarning()
}
