/*
 * Picks one of two navigator views from the product's energy label flag: showWishlist when it is
 * true, otherwise showPlaceholder2.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class PdpViewModelObserver(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override fun invoke(viewModel: ProductInfo) {
        if (viewModel.showEnergyLabel) {
            zipCodePresenter.zipCodeNavigator.showWishlist()
        } else {
            zipCodePresenter.zipCodeNavigator.showPlaceholder2()
        }
    }
}
