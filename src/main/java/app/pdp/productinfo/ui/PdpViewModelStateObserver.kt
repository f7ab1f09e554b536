/*
 * Builds a new pricing observer on each product update and feeds it that product's pricing.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class PdpViewModelStateObserver(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override fun invoke(viewModel: ProductInfo) {
        PdpPricingObserver(zipCodePresenter)(viewModel.pricing)
    }
}
