/*
 * Function object that calls hideContent2 on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class HideLoadingAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.hideContent2()
}
