/*
 * Creates a new PricingStateAction on each call and applies it to the view model's pricing.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class PricingStateObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        PricingStateAction(zipCodePresenter)(viewModel.pricing)
    }
}
