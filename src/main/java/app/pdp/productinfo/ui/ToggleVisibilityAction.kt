/*
 * Calls hideKeyboard2 when showFreeWithReview is true and showContent2 otherwise, so each update
 * makes exactly one navigator call.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class ToggleVisibilityAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        if (viewModel.showFreeWithReview) {
            zipCodePresenter.zipCodeNavigator.hideKeyboard2()
        } else {
            zipCodePresenter.zipCodeNavigator.showContent2()
        }
    }
}
