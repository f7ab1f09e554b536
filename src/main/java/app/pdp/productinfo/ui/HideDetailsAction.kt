/*
 * Function object that clears focus on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class HideDetailsAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.clearFocus()
}
