/*
 * Builds a new PricingObserverAction on every call and runs it on the view model's pricing.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class ViewModelObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        PricingObserverAction(zipCodePresenter)(viewModel.pricing)
    }
}
