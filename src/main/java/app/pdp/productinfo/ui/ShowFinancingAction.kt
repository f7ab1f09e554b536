/*
 * Function object that calls hideLoading8 on the presenter's zip code navigator.
 */
package app.pdp.productinfo.ui

class ShowFinancingAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override operator fun invoke() = zipCodePresenter.zipCodeNavigator.hideLoading8()
}
