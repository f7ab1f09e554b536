/*
 * Shows the quantity picker when order samples are offered and the add-to-cart control otherwise,
 * so exactly one navigator call runs per update.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class ProductInfoVisibilityAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        if (viewModel.showOrderSamples) {
            zipCodePresenter.zipCodeNavigator.showQuantityPicker()
        } else {
            zipCodePresenter.zipCodeNavigator.showAddToCart()
        }
    }
}
