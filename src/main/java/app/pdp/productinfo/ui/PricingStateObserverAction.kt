package app.pdp.productinfo.ui

import pdp.di.observe
import pdp.model.ProductInfo

/**
 * Passes each pricing value from the view model on to PricingStateAction.
 */
class PricingStateObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        observe(viewModel.pricing, PricingStateAction(zipCodePresenter))
    }
}
