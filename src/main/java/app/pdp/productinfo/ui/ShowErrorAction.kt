/*
 * Function object that shows the reviews list on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class ShowErrorAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.showReviewsList()
}
